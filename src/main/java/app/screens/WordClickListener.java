/*
 * Handles the taps on a WordFragment; mode picks the action. Mode 0 plays the letter's sound, 1
 * restarts the stroke GIF, 2 and 3 toggle the stroke-writing panel, and any other value posts the
 * story group of the letter. It reads and writes the fragment's public fields directly:
 * mediaPlayer, pendingPlay, writingShown, soundDonePending and the views. After posting its
 * ScreenEvent, the sound path repeats the steps of WordFragment.playSound. All events go to the
 * default EventBus.
 */
package app.screens;

import android.media.MediaPlayer;
import android.view.View;

import app.alphabet.ActionEvent;
import app.alphabet.ScreenEvent;

import org.greenrobot.eventbus.EventBus;

public final class WordClickListener implements View.OnClickListener {

    public final int mode;
    public final WordFragment fragment;

    public WordClickListener(WordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                // Posted before the context check, so the event is sent even when the sound is put
                // off.
                EventBus.getDefault().post(new ScreenEvent(("Katakana__learn_voice_button")));

                if (fragment.getContext() == null) {
                    System.out.println("auto play and delay play sound");
                    // WordFragment.onResume plays it later only when autoPlay is also set.
                    fragment.pendingPlay = true;
                } else {
                    fragment.pendingPlay = false;
                    // The previous player is stopped and freed before a new one is created, so two
                    // sounds never play at once.
                    if (fragment.mediaPlayer != null) {
                        fragment.mediaPlayer.stop();
                        fragment.mediaPlayer.reset();
                        fragment.mediaPlayer.release();
                        fragment.mediaPlayer = null;
                    }
                    // When muted no player is created; pendingPlay has already been cleared, so
                    // nothing is retried.
                    if (!fragment.app.settings.muteAllSound) {
                        int soundRes1, soundRes2;
                        // The mascot setting picks the raw resource named by mokuAudio instead of
                        // audio; getIdentifier returns 0 when no raw resource has that name.
                        if (fragment.app.settings.playMascotSound) {
                            soundRes1 = fragment.getResources().getIdentifier(fragment.model.mokuAudio, "raw", fragment.getContext().getPackageName());
                            fragment.mediaPlayer = MediaPlayer.create(fragment.getContext(), soundRes1);
                            // The fragment is the completion listener, so its onCompletion frees
                            // the player and, in auto play, posts the done event a second later.
                            fragment.mediaPlayer.setOnCompletionListener(fragment);
                            System.out.println("play sound");
                            fragment.mediaPlayer.start();
                        } else {
                            soundRes2 = fragment.getResources().getIdentifier(fragment.model.audio, "raw", fragment.getContext().getPackageName());
                            fragment.mediaPlayer = MediaPlayer.create(fragment.getContext(), soundRes2);
                            fragment.mediaPlayer.setOnCompletionListener(fragment);
                            System.out.println("play sound");
                            fragment.mediaPlayer.start();
                        }
                    }
                }
                break;
            case 1:
                fragment.gifView.playing = true;
                fragment.gifView.currentTime = 0;
                break;
            case 2:
                EventBus.getDefault().post(new ScreenEvent(("Katakana__learn_stroke_animation")));
                // writingShown is cleared before postSoundDone, which otherwise would hold the
                // event back again instead of posting it.
                if (fragment.writingShown) {
                    fragment.writingShown = false;
                    fragment.writeLayout.setVisibility(View.INVISIBLE);
                    fragment.replayImage.setVisibility(View.INVISIBLE);
                    if (fragment.soundDonePending) {
                        fragment.postSoundDone();
                    }
                } else {
                    fragment.writingShown = true;
                    fragment.writeLayout.setVisibility(View.VISIBLE);
                    fragment.replayImage.setVisibility(View.VISIBLE);
                    // Showing the panel hides the story button, and hiding the panel does not show
                    // it again.
                    fragment.storyButton.setVisibility(View.INVISIBLE);
                    // Rewinds the GIF so the strokes play from the start each time the panel
                    // opens.
                    fragment.gifView.playing = true;
                    fragment.gifView.currentTime = 0;
                }
                break;
            case 3:
                // Same toggle as mode 2, reached from the write button.
                EventBus.getDefault().post(new ScreenEvent(("Katakana__learn_stroke_animation")));
                if (fragment.writingShown) {
                    fragment.writingShown = false;
                    fragment.writeLayout.setVisibility(View.INVISIBLE);
                    fragment.replayImage.setVisibility(View.INVISIBLE);
                    if (fragment.soundDonePending) {
                        fragment.postSoundDone();
                    }
                } else {
                    fragment.writingShown = true;
                    fragment.writeLayout.setVisibility(View.VISIBLE);
                    fragment.replayImage.setVisibility(View.VISIBLE);
                    fragment.storyButton.setVisibility(View.INVISIBLE);
                    fragment.gifView.playing = true;
                    fragment.gifView.currentTime = 0;
                }
                break;
            default:
                // Report the story group that the shown letter belongs to
                // (a letter without a story picture has no story; the groups are matched as substrings,
                // where "n" of shi_so_tsu_no_n would find su_nu first)
                if (fragment.model.storyImageResId == 0) {
                    break;
                } else if ("n".equalsIgnoreCase(fragment.model.letter)) {
                    EventBus.getDefault().post(new ActionEvent("shi_so_tsu_no_n", 1));
                } else
                if ("u_fu_ra_wa".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("u_fu_ra_wa", 1));
                } else if ("ku_ke_ta".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("ku_ke_ta", 1));
                } else if ("su_nu".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("su_nu", 1));
                } else if ("shi_so_tsu_no_n".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("shi_so_tsu_no_n", 1));
                } else if ("chi_na".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("chi_na", 1));
                } else if ("ro_ko".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("ro_ko", 1));
                } else if ("ru_re".contains(fragment.model.letter.toLowerCase())) {
                    EventBus.getDefault().post(new ActionEvent("ru_re", 1));
                } else if ("mi_ni".contains(fragment.model.letter.toLowerCase())) {
                    // A letter that matches no group posts nothing.
                    EventBus.getDefault().post(new ActionEvent("mi_ni", 1));
                }
        }
    }
}
