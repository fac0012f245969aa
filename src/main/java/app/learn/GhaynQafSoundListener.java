/*
 * Plays one lesson sound for the tapped position by passing a fixed file name to the shared
 * LessonPagerAdapter, with the position bound once at construction. Every branch plays audio; none
 * opens a screen.
 */
package app.learn;

import android.view.View;

public final class GhaynQafSoundListener implements View.OnClickListener{
    /**
     * Position that selects the file; it is final, so each row needs its own listener instance.
     */
    public final int index;
    /**
     * Receives the file name through playSound; how the file is loaded, and whether it overlaps
     * earlier playback, is decided by the adapter.
     */
    public final LessonPagerAdapter player;

    public GhaynQafSoundListener(LessonPagerAdapter player, int index) {
        this.index = index;
        this.player = player;
    }

    /**
     * Indexes 0 through 28 each have their own file. The file prefixes are not in index order: for
     * instance, index 3 plays a 23- file and index 14 a 24- file, so the index-to-file mapping
     * must be read case by case.
     */
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                player.playSound("234-Ghayn_sunset_al-ghoroub.mp3");
                break;
            case 1:
                player.playSound("235-Ghayn_glue_samgh.mp3");
                break;
            case 2:
                player.playSound("236-Ghayn_Gas_Ghaaz.mp3");
                break;
            case 3:
                player.playSound("23-Alif_Past_maadii.mp3");
                break;
            case 4:
                player.playSound("237-Ghayn_Language_loghah.mp3");
                break;
            case 5:
                player.playSound("238-Ghayn_West_Gharb.mp3");
                break;
            case 6:
                player.playSound("239-Ghayn_Adventure_moghamara.mp3");
                break;
            case 7:
                player.playSound("240-Ghayn_Absence_Gheyab.mp3");
                break;
            case 8:
                player.playSound("241-Ghayn_Loaf_Ragheef.mp3");
                break;
            case 9:
                player.playSound("242-Ghayn_Room_Ghorfah.mp3");
                break;
            case 10:
                player.playSound("243-Ghayn_Pressures_Doghoot.mp3");
                break;
            case 11:
                player.playSound("244-Ghayn_Song_Oghneyah.mp3");
                break;
            case 12:
                player.playSound("245-Ghayn_Adult_balegh.mp3");
                break;
            case 13:
                player.playSound("246-Fa_strawberry_Farawelah.mp3");
                break;
            case 14:
                player.playSound("24-Alif_I-Me_anaa.mp3");
                break;
            case 15:
                player.playSound("247-Fa_heater_medfaah.mp3");
                break;
            case 16:
                player.playSound("248-Fa_coat_maetaf.mp3");
                break;
            case 17:
                player.playSound("249-Fa_Team_Fareeq.mp3");
                break;
            case 18:
                player.playSound("250-Fa_Surprise_Mofajaah.mp3");
                break;
            case 19:
                player.playSound("251-Fa_Poor_Faqeer.mp3");
                break;
            case 20:
                player.playSound("252-Fa_Detailed_Mufassal.mp3");
                break;
            case 21:
                player.playSound("253-Fa_Elephant_Feel.mp3");
                break;
            case 22:
                player.playSound("254-Fa_Useful_Mofeed.mp3");
                break;
            case 23:
                player.playSound("255-Fa_Dress_Fostan.mp3");
                break;
            case 24:
                player.playSound("256-Fa_Fountain_Nafoorah.mp3");
                break;
            case 25:
                player.playSound("25-Alif_Stick_Aasaa.mp3");
                break;
            case 26:
                player.playSound("257-Fa_Breakfast_Eftar.mp3");
                break;
            case 27:
                player.playSound("258-Fa_Summer_Sayf.mp3");
                break;
            // Index 28 is the last explicit case, so index 29 and above all share the default
            // file.
            case 28:
                player.playSound("259-Qaf_moon_Qamar.mp3");
                break;
            // Handles every index not matched above, negatives included, so any value plays a file
            // and a tap is never silently ignored.
            default:
                player.playSound("260-Qaf_cow_Baqarah.mp3");
        }
    }
}
