/*
 * Maps a fixed list position to one lesson action when its view is tapped: most positions ask the
 * shared LessonPagerAdapter to play a named sound file, while one position opens another screen
 * through the hosting activity. Each listener is bound to one index at construction and keeps no
 * other state, so one instance is needed per tapped position.
 */
package app.learn;

import android.view.View;

import arabicapp.root.com.arabic.HomeActivity;

public final class AlifAynSoundListener implements View.OnClickListener{
    /**
     * Position that picks the action; it is final, so a listener never changes what it does after
     * construction.
     */
    public final int index;
    /**
     * Adapter that performs playback; playSound receives only the file name, and the adapter's
     * activity is used by the screen-opening case.
     */
    public final LessonPagerAdapter player;

    public AlifAynSoundListener(LessonPagerAdapter player, int index) {
        this.index = index;
        this.player = player;
    }

    /**
     * Dispatches on index: 0 to 27 each play one file, 28 opens a screen, and every other value,
     * including negatives and 29 or more, falls to the default. The numeric prefix of a file name
     * does not follow the index; for example, index 11 plays the 21- file between the 217- and
     * 218- files. A file therefore cannot be derived from its index, and each case has to be read
     * on its own.
     */
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                player.playSound("20-Alif_Valley_waadii.mp3");
                break;
            case 1:
                player.playSound("208-Toh_Combination_Khaleet.mp3");
                break;
            case 2:
                player.playSound("209-Thoh_envelope_Tharf.mp3");
                break;
            case 3:
                player.playSound("210-Thoh_bone_athmah.mp3");
                break;
            case 4:
                player.playSound("211-Thoh_heat-in-summer_qayth.mp3");
                break;
            case 5:
                player.playSound("212-Thoh_Darkness_Thalaam.mp3");
                break;
            case 6:
                player.playSound("213-Thoh_Wallet_mihfathah.mp3");
                break;
            case 7:
                player.playSound("214-Thoh_Shadow_Thell.mp3");
                break;
            case 8:
                player.playSound("215-Thoh_Great_Atheem.mp3");
                break;
            case 9:
                player.playSound("216-Thoh_Circumstances_Thoroof.mp3");
                break;
            case 10:
                player.playSound("217-Thoh_Banned_mahthoor.mp3");
                break;
            case 11:
                player.playSound("21-Alif_Clear_waadeh.mp3");
                break;
            case 12:
                player.playSound("218-Thoh_Banning_Hathr.mp3");
                break;
            case 13:
                player.playSound("219-Thoh_Luck_Hath.mp3");
                break;
            case 14:
                player.playSound("220-Ayn_bride_arous.mp3");
                break;
            case 15:
                player.playSound("221-Ayn_ewe_naajah.mp3");
                break;
            case 16:
                player.playSound("222-Ayn_mint_neanaa.mp3");
                break;
            case 17:
                player.playSound("223-Ayn_Normal_Aadi.mp3");
                break;
            case 18:
                player.playSound("224-Ayn_Teacher_moallem.mp3");
                break;
            case 19:
                player.playSound("225-Ayn_Arab_Arab.mp3");
                break;
            case 20:
                player.playSound("226-Ayn_Complex_moaqqad.mp3");
                break;
            case 21:
                player.playSound("227-Ayn_Feast_Eed.mp3");
                break;
            case 22:
                player.playSound("22-Alif_Clever_maaher.mp3");
                break;
            case 23:
                player.playSound("228-Ayn_Far_Baeed.mp3");
                break;
            case 24:
                player.playSound("229-Ayn_Age_Omr.mp3");
                break;
            case 25:
                player.playSound("230-Ayn_Saudi_Sooudi.mp3");
                break;
            case 26:
                player.playSound("231-Ayn_After_baad.mp3");
                break;
            case 27:
                player.playSound("232-Ayn_Hunger_jooa.mp3");
                break;
            // This is the only position that plays nothing. The cast requires the adapter's
            // activity to be a HomeActivity; otherwise it throws ClassCastException at tap time.
            case 28:
                ((HomeActivity) player.activity).openScreen("abc");
                break;
            // Catch-all for any index outside 0 to 28, so an unexpected index still plays a sound
            // instead of doing nothing.
            default:
                player.playSound("233-Ghayn_gazelle_ghazal.mp3");
        }
    }
}
