/*
 * Plays one fixed audio clip, chosen by the index given at construction, when the bound view is
 * clicked. Indices 0 to 16 each map to their own file name, and any other index plays the default
 * clip. The lesson's playSound loads and plays the file.
 */
package app.learn;

import android.view.View;

public final class HhaKhaSoundListener implements View.OnClickListener {
    public final int index;
    /**
     * Receives every playback request, since this listener keeps no player of its own.
     */
    public final LessonPagerAdapter fragment;

    public HhaKhaSoundListener(LessonPagerAdapter fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The index is fixed per instance, so one listener always plays the same clip; for
        // example, an instance built with 12 always plays the file named in case 12.
        switch (index) {
            case 0:
                fragment.playSound("81-Hha_Milk_Haleeb.mp3");
                break;
            case 1:
                fragment.playSound("82-Hha_Exam_emtihan.mp3");
                break;
            case 2:
                fragment.playSound("83-Hha_Opening_fat-hah.mp3");
                break;
            case 3:
                fragment.playSound("84-Hha_War_Harb.mp3");
                break;
            case 4:
                fragment.playSound("85-Hha_Forbidden_mohharram.mp3");
                break;
            case 5:
                fragment.playSound("86-Hha_Belt_Hizaam.mp3");
                break;
            case 6:
                fragment.playSound("1-Alif_lion_asad.mp3");
                break;
            case 7:
                fragment.playSound("87-Hha_Merciful_raheem.mp3");
                break;
            case 8:
                fragment.playSound("88-Hha_Freedom_Horreyyah.mp3");
                break;
            case 9:
                fragment.playSound("89-Hha_Clouds_sohobb.mp3");
                break;
            case 10:
                fragment.playSound("90-Hha_Bee_nahhlah.mp3");
                break;

            case 11:
                fragment.playSound("91-Hha_Key_mifftaah.mp3");
                break;
            case 12:
                fragment.playSound("92-Kha_sheep_kharouf.mp3");
                break;
            case 13:
                fragment.playSound("93-Kha_palm_nakhlah.mp3");
                break;
            case 14:
                fragment.playSound("94-Kha_peach_khaukh.mp3");
                break;
            case 15:
                fragment.playSound("95-Kha_Entrance_madkhal.mp3");
                break;
            case 16:
                fragment.playSound("96-Kha_Good_Khayr.mp3");
                break;
            // Covers negative indices and anything above 16.
            default:
                fragment.playSound("2-Alif_mouse_faar.mp3");
                break;
        }
    }
}
