/*
 * Plays a letter's sound from raw resources and, in auto-play mode, announces completion on the
 * EventBus. playSound picks mokuAudio or audio by app.settings, releasing any earlier player
 * first; with no context it sets pendingPlay so onResume plays once autoPlay is on. On completion
 * the player is released, and if autoPlay is set, postSoundDone either posts an
 * AutoPlayCompleteEvent or, while writingShown is true, only sets soundDonePending.
 */
package app.screens;

import adaptor.GIFView;

import analytics.MyApplication_;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import app.alphabet.LetterDetail;
import app.alphabet.AutoPlayCompleteEvent;

import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

public class SoundReadingFragment extends TitledFragment implements MediaPlayer.OnCompletionListener {

    public DrMokouTextView titleText;
    public DrMokouTextView subtitleText;
    public ImageView headerImage;
    public ImageView backImage;
    public ImageView playImage;
    public ImageView stopImage;

    public ImageView nextImage;
    public View progressView;


    public LetterDetail soundInfo;
    public MediaPlayer player;

    /**
     * While true, completion is held in soundDonePending instead of being posted.
     */
    public boolean writingShown = false;
    public boolean autoPlay = false;
    public boolean soundDonePending = false;

    public GIFView gifView;
    public ImageView replayImage;

    public boolean pendingPlay;
    /**
     * Must be set before playSound runs; its settings decide muting and which audio name is used.
     */
    public MyApplication_ app;
    public View contentView;

    @Override
    public final void onResume() {
        super.onResume();
        // Replays a request that playSound deferred for lack of a context.
        if (autoPlay && pendingPlay){
            System.out.println("auto play and play sound");
            play();
        }
    }

    @Override
    public final void onPause(){
        // Stopping and releasing here means no sound continues after the fragment leaves the
        // screen.
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        super.onPause();
    }


    @Override
    public final String getTitle(){
        return soundInfo.letter;
    }

    public final void playSound(){
        int soundResId;
        if (getContext()== null){
            // no context yet: play once the fragment resumes
            System.out.println("auto play and delay play sound");
            pendingPlay = true;
            return;
        }
        pendingPlay = false;
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }

        // When muteAllSound is set no player is created, so onCompletion never fires and no
        // completion event is posted.
        if (!app.settings.muteAllSound) {
            if (app.settings.playMascotSound) {
                // getIdentifier looks the name up among raw resources of this package and returns
                // 0 when no such resource exists.
                soundResId = getResources().getIdentifier(soundInfo.mokuAudio, "raw", getContext().getPackageName());
            } else {
                soundResId = getResources().getIdentifier(soundInfo.audio, "raw", getContext().getPackageName());
            }

            player = MediaPlayer.create(getContext(), soundResId);
            player.setOnCompletionListener(this);
            System.out.println("play sound");
            player.start();
        }
    }

    public void onSoundFinished(){
        postSoundDone();
    }

    public final void postSoundDone() {
        if (writingShown) {
            soundDonePending = true;
        } else {
            AutoPlayCompleteEvent event = new AutoPlayCompleteEvent();
            EventBus.getDefault().post(event);
            soundDonePending = false;
        }
    }

    public void play() {
        playSound();
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Released here, so a later onPause finds player null and skips its own release.
        player.release();
        player = null;
        if (autoPlay) {
            onSoundFinished();
        }
    }
}
