/*
 * Maps a fixed index to a click action on a lesson page. Most indices play one audio clip through
 * the lesson's playSound, while 14 and 25 move the shared AlphabetContent.pager forward or back by
 * one page. Indices 0 to 29 each have their own branch, and any other index plays the default
 * clip.
 */
package app.learn;

import android.view.View;

import app.screens.AlphabetContent;

public final class ThaJeemSoundListener implements View.OnClickListener {
    public final int index;
    /**
     * Only playSound is used from the lesson; page moves go through the static pager instead.
     */
    public final LessonPagerAdapter fragment;

    public ThaJeemSoundListener(LessonPagerAdapter fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The index is fixed at construction, so each instance always does the same thing; for
        // example, an instance built with 3 always plays the file named in case 3, and one built
        // with 14 always turns the page forward.
        switch (index) {
            case 0:
                fragment.playSound("jameaatt_oxford.mp3");
                break;
            case 1:
                fragment.playSound("54-Tha_garlic_thawm.mp3");
                break;
            case 2:
                fragment.playSound("55-Tha_cucumber_qethaa.mp3");
                break;
            case 3:
                fragment.playSound("56-Tha_mammoth_mamooth.mp3");
                break;
            case 4:
                fragment.playSound("57-Tha_Garlic_thawm.mp3");
                break;

            case 5:
                fragment.playSound("58-Tha_Example_methaal.mp3");
                break;
            case 6:
                fragment.playSound("59-Tha_Trust_thiqah.mp3");
                break;
            case 7:
                fragment.playSound("60-Tha_Counterpart_matheel.mp3");
                break;
            case 8:
                fragment.playSound("61-Tha_Hole_thoqb.mp3");
                break;
            case 9:
                fragment.playSound("62-Tha_Trustworthy_mawthooq.mp3");
                break;
            case 10:
                fragment.playSound("63-Tha_Like-as_Methl.mp3");
                break;
            case 11:
                fragment.playSound("64-Tha_Research_Bahth.mp3");
                break;
            case 12:
                fragment.playSound("65-Jeem_bell_jaras.mp3");
                break;
            case 13:
                fragment.playSound("66-Jeem_star_najm.mp3");
                break;
            case 14:
                // Reads the pager's page at click time, so a click on page 4 moves to page 5.
                int currentItem = AlphabetContent.pager.getCurrentItem();
                final int newItem = currentItem + 1;
                AlphabetContent.pager.setCurrentItem(newItem);
                break;
            case 15:
                fragment.playSound("67-Jeem_lantern_seraj.mp3");
                break;
            case 16:
                fragment.playSound("68-Jeem_Camel_jamal.mp3");
                break;
            case 17:
                fragment.playSound("69-Jeem_Range_majaal.mp3");
                break;
            case 18:
                fragment.playSound("70-Jeem_Algebra_jabbr.mp3");
                break;
            case 19:
                fragment.playSound("71-Jeem_Galaxy_majarrah.mp3");
                break;
            case 20:
                fragment.playSound("72-Jeem_Generation_jeel.mp3");
                break;
            case 21:
                fragment.playSound("73-Jeem_Mosque_masjid.mp3");
                break;
            case 22:
                fragment.playSound("74-Jeem_Soldier_jonndi.mp3");
                break;
            case 23:
                fragment.playSound("75-Jeem_Imprisoned_massjoon.mp3");
                break;
            case 24:
                fragment.playSound("76-Jeem_Crazy_majnoon.mp3");
                break;
            case 25:
                // Reuses currentItem declared in case 14, since all cases of a switch share one
                // scope, and assigns it here so it has a value before use when this case is
                // reached directly.
                currentItem = AlphabetContent.pager.getCurrentItem();
                final int prevItem = currentItem - 1;
                // Reads the current page at click time, so a click on page 5 moves to page 4.
                AlphabetContent.pager.setCurrentItem(prevItem);
                break;
            case 26:
                fragment.playSound("77-Jeem_Tower_burj.mp3");
                break;
            case 27:
                fragment.playSound("78-Hha_horse_Hisaan.mp3");
                break;
            case 28:
                fragment.playSound("79-Hha_tahini_tahinah.mp3");
                break;
            // Reached for any index outside 0 to 29, negative ones included.
            default:
                fragment.playSound("80-Hha_apple_toffah.mp3");
                break;

        }
    }
}
