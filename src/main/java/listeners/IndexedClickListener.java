package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import arabicapp.root.com.arabic.HomeActivity;

/**
 * The app's merged button listener: each mode is one button
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Fragment owner;
    public final int mode;
    // mode 9: the kanji picture shown, 0 its own, then its other pictures in turn
    public int picture;

    public IndexedClickListener(Fragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes without a case do nothing, so an unknown mode is a silent no-op.
        switch (mode) {
            case 7:
                // Kanji learning, the last page's picture: the free kanji app
                org.greenrobot.eventbus.EventBus.getDefault().post(new app.alphabet.ActionEvent("get_the_free_kanji_app", 2));
                return;
            case 8:
                // Hiragana home: Try it now
                ((HomeActivity) owner.getActivity()).openLearning(0, false);
                return;
            case 9:
                // a kanji's picture: its next picture, after the last one its own again
                app.alphabet.KanjiItem kanji = ((app.screens.KanjiDetailFragment) owner).quizModel;
                // Picture 0 is the kanji's own image and 1..n index moreImages at picture-1. With
                // two more images, taps go 1, 2, then back to 0.
                picture = (picture + 1) % (kanji.moreImages.size() + 1);
                ((android.widget.ImageView) view).setImageResource(picture == 0 ? kanji.imageResource : (Integer) kanji.moreImages.get(picture - 1));
                return;
            case 10:
                // Katakana home: Try it now
                ((HomeActivity) owner.getActivity()).openLearning(1, false);
                return;
            case 11:
                // a listening quiz page's speaker: hear the kana again
                ((app.screens.AudioQuizFragment) owner).playAudio();
                return;
            case 12:
                // How to Use: Start
                ((HomeActivity) owner.getActivity()).openScreen("abc");
                return;
            default:
                return;
        }
    }
}
