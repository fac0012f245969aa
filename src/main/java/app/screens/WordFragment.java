/*
 * Shows one letter page. onActivityCreated reads a LetterDetail and an auto_play flag from the
 * arguments, fills the images and text, loads the stroke GIF by raw resource name, and wires five
 * taps to WordClickListener with modes 0 to 4. Only one MediaPlayer is held at a time: playSound
 * and the mode 0 tap free any earlier player before creating a new one, and onCompletion and
 * onPause free it. In auto play, a finished sound leads to an AutoPlayCompleteEvent one second
 * later. That event is held in soundDonePending while the stroke panel is open. If playSound runs
 * without a context, it sets pendingPlay, and onResume retries after 1.5 seconds when autoPlay is
 * set.
 */
package app.screens;

import adaptor.GIFView;

import analytics.MyApplication_;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.alphabet.AutoPlayCompleteEvent;
import app.alphabet.LetterDetail;

import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

public class WordFragment extends androidx.fragment.app.Fragment implements MediaPlayer.OnCompletionListener {


    /**
     * Set in onActivityCreated; its settings decide muting and the choice of mascot sound.
     */
    public MyApplication_ app;
    public LetterDetail model;
    public MediaPlayer mediaPlayer;
    /**
     * Set when playSound runs without a context and cleared when it runs with one.
     */
    public boolean pendingPlay;
    /**
     * True while a done event waits for the stroke panel to close.
     */
    public boolean soundDonePending;
    /**
     * Toggled by click modes 2 and 3; while true, postSoundDone holds the done event back.
     */
    public boolean writingShown;

    /**
     * Read from the auto_play argument, false when absent.
     */
    public boolean autoPlay;

    public View rootView;
    public View writeLayout;
    public ImageView backgroundImage,learnButton,writeButton,storyButton,replayImage,soundButton;
    public DrMokouTextView firstDetail,secondDetail;
    public GIFView gifView;
    /** Auto play waits on the main looper, not by holding it up; a pause drops the sound it was to play */
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one field so onPause can remove exactly this callback, which removeCallbacks matches
     * by identity.
     */
    public final Runnable resumePlay = () -> {
        playSound();
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.root.moko.R.layout.fragment_one_word, container, false);

        rootView = view.findViewById(com.root.moko.R.id.rl_root);
        backgroundImage = view.findViewById(com.root.moko.R.id.iv_learn_image);
        learnButton = view.findViewById(com.root.moko.R.id.iv_learn_button);
        writeButton = view.findViewById(com.root.moko.R.id.iv_learn_button_write);
        storyButton = view.findViewById(com.root.moko.R.id.iv_learn_link_story_button);
        soundButton = view.findViewById(com.root.moko.R.id.iv_sound_button);
        replayImage = view.findViewById(com.root.moko.R.id.iv_replay_gif);
        firstDetail = view.findViewById(com.root.moko.R.id.tv_first_detail);
        secondDetail = view.findViewById(com.root.moko.R.id.tv_second_detail);
        gifView = view.findViewById(com.root.moko.R.id.gif_image);
        writeLayout =view.findViewById(com.root.moko.R.id.rl_write);

        return view;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The finished player is freed and nulled, so later stop and reset checks skip it.
        mediaPlayer.release();
        mediaPlayer = null;
        if(autoPlay) {
            // After 1000 ms, postSoundDone either posts the event or marks it pending, depending
            // on the panel.
            delayHandler.postDelayed(() -> {
                postSoundDone();
            }, 1000);
        }
    }

    @Override
    public final void onPause() {
        // Stops, resets and frees any sound still playing, so it does not continue after the page
        // is paused.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();

            mediaPlayer = null;
        }
        // pendingPlay stays true after the delayed play is removed, so the next onResume schedules
        // it again.
        delayHandler.removeCallbacks(resumePlay);
        super.onPause();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must include alphabet_model; otherwise model is null and the next lines
        // throw.
        model = (LetterDetail) getArguments().get("alphabet_model");
        autoPlay = getArguments().getBoolean("auto_play");

        app = (MyApplication_) getActivity().getApplication();
        // rootView here is the rl_root view, not the inflated root returned by onCreateView.
        rootView.setBackgroundColor(model.backgroundColor);
        Log.d("TEST","model Letter: "+model.letter);
        backgroundImage.setImageResource(model.imageResId);
        learnButton.setImageResource(model.tapImageResId);
        writeButton.setImageResource(model.tapImageResId);
        // 0 means the letter has no story; the button keeps its layout image, and
        // WordClickListener ignores its taps.
        if(model.storyImageResId != 0)
        storyButton.setImageResource(model.storyImageResId);
        // firstLine is parsed as HTML markup, while secondLine is shown as plain text.
        firstDetail.setText(Html.fromHtml(model.firstLine));
        secondDetail.setText(model.secondLine);
        if(autoPlay) {
            // In auto play the manual sound button is hidden.
            soundButton.setVisibility(View.INVISIBLE);
        }
        // getIdentifier returns 0 when no raw resource has the gifImage name.
        int gifResId = getResources().getIdentifier(model.gifImage, "raw", getContext().getPackageName());
        gifView.setGIFResource(gifResId);


        soundButton.setOnClickListener(new WordClickListener(this,0));
        gifView.setOnClickListener(new WordClickListener(this,1));
        learnButton.setOnClickListener(new WordClickListener(this,2));
        writeButton.setOnClickListener(new WordClickListener(this,3));
        storyButton.setOnClickListener(new WordClickListener(this,4));
    }

    // While the stroke animation is shown, remember the request instead of posting it
    public final void postSoundDone() {
        boolean pending;
        if (writingShown) {
            pending = true;
        } else {
            EventBus.getDefault().post(new AutoPlayCompleteEvent());
            pending = false;
        }
        // The flag is cleared when the event is posted, so a later panel close does not post it a
        // second time.
        soundDonePending = pending;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both flags are needed: a delayed play is retried only in auto play, and only after
        // playSound ran without a context.
        if (autoPlay && pendingPlay) {
            System.out.println("auto play and play sound");
            delayHandler.postDelayed(resumePlay, 1500);
        }
    }

    public final void playSound() {
        // getContext is null while the fragment is detached, so the sound cannot be loaded yet.
        if (getContext() == null) {
            System.out.println("auto play and delay play sound");
            pendingPlay = true;
        } else {
            pendingPlay = false;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

                mediaPlayer = null;
            }

            // When muted no player is created and mediaPlayer stays null.
            if (!app.settings.muteAllSound) {
                int soundRes1, soundRes2;
                // The mascot setting picks mokuAudio over audio; this fragment is the completion
                // listener either way.
                if (app.settings.playMascotSound) {
                    soundRes1 = getResources().getIdentifier(model.mokuAudio, "raw", getContext().getPackageName());
                    mediaPlayer = MediaPlayer.create(getContext(), soundRes1);
                    mediaPlayer.setOnCompletionListener(this);
                    System.out.println("play sound");
                    mediaPlayer.start();
                } else {
                    soundRes2 = getResources().getIdentifier(model.audio, "raw", getContext().getPackageName());
                    mediaPlayer = MediaPlayer.create(getContext(), soundRes2);
                    mediaPlayer.setOnCompletionListener(this);
                    System.out.println("play sound");
                    mediaPlayer.start();
                }
            }
        }
    }
}
