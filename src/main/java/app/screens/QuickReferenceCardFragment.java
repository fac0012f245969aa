/*
 * Shows one letter's reference card: artwork, two lines of text, a GIF and buttons, all filled
 * from a LetterDetail. onCreate reads the optional arguments and registers with LifecycleTracker.
 * onViewCreated notifies the tracker's listeners with this fragment. bind looks up the views
 * through the ViewFinder it is given, wires their clicks and fills them. Playback is staged
 * through delayed callbacks, and onDestroyView drops every view reference.
 */
package app.screens;

import adaptor.GIFView;

import analytics.MyApplication_;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import java.util.HashMap;

import app.crashlytics.LifecycleTracker;
import app.alphabet.LetterDetail;
import views.DrMokouTextView;
import util.DelayUtil;
import app.views.ViewBinder;
import app.views.ViewFinder;

public final class QuickReferenceCardFragment extends SoundReadingFragment
        implements ViewFinder, ViewBinder {

    public static final int DEFAULT_INDEX = 0;
    /**
     * This fragment's own tracker, whose listeners are notified from onViewCreated.
     */
    public final LifecycleTracker notifier = new LifecycleTracker(7);
    public View rootView;

    public QuickReferenceCardFragment() {
        new HashMap<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = null;
        rootView = inflater.inflate(R.layout.fragment_quick_reference_one_word, container, false);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installs notifier as the shared LifecycleTracker.instance while the listener is
        // registered and super.onCreate runs. The previous instance is put back at the end, so
        // whatever was installed before is restored.
        LifecycleTracker lifecycleTracker = LifecycleTracker.instance;
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);
        Bundle args = getArguments();
        if (args != null) {
            String modelId = "model";
            // Each argument key is optional: a missing "model" or "autoPlay" leaves soundInfo or
            // autoPlay as it already was.
            if (args.containsKey(modelId))
                soundInfo = (LetterDetail) args.getParcelable(modelId);

            String autoPlayId = "autoPlay";
            if (args.containsKey(autoPlayId))
                autoPlay = args.getBoolean(autoPlayId);
        }
        this.app = MyApplication_.appInstance;
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = lifecycleTracker;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears every view reference once the layout is destroyed, so the fragment holds nothing
        // from the old view tree. After this, findViewById returns null until a new view is
        // created.
        rootView = null;
        contentView = null;
        headerImage = null;
        backImage = null;
        nextImage = null;
        playImage = null;
        replayImage = null;
        stopImage = null;
        titleText = null;
        subtitleText = null;
        gifView = null;
        progressView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View view = rootView;
        // Searches only inside this fragment's own inflated layout, and returns null before
        // onCreateView or after onDestroyView.
        return (view == null) ? null : view.findViewById(id);
    }

    @Override
    public final void bind(ViewFinder finder) {
        contentView = finder.findViewById(R.id.rl_root);
        headerImage = (ImageView) finder.findViewById(R.id.iv_learn_image);
        backImage = (ImageView) finder.findViewById(R.id.iv_learn_button);
        nextImage = (ImageView) finder.findViewById(R.id.iv_learn_button_write);
        playImage = (ImageView) finder.findViewById(R.id.iv_learn_link_story_button);
        replayImage = (ImageView) finder.findViewById(R.id.iv_sound_button);
        stopImage = (ImageView) finder.findViewById(R.id.iv_replay_gif);
        titleText = (DrMokouTextView) finder.findViewById(R.id.tv_first_detail);
        subtitleText = (DrMokouTextView) finder.findViewById(R.id.tv_second_detail);
        gifView = (GIFView) finder.findViewById(R.id.gif_image);
        progressView = finder.findViewById(R.id.rl_write);

        // Each button gets a ReferenceClickListener with its own index: replay 0, stop 1, back 2,
        // next 3, play 4. A null view just skips its listener.
        View replayView = replayImage;
        if (replayView != null) {
            replayView.setOnClickListener(new ReferenceClickListener(this, 0));
        }

        View stopView = stopImage;
        if (stopView != null) {
            stopView.setOnClickListener(new ReferenceClickListener(this, 1));
        }

        View backView = backImage;
        if (backView != null) {
            backView.setOnClickListener(new ReferenceClickListener(this, 2));
        }

        View nextView = nextImage;
        if (nextView != null) {
            nextView.setOnClickListener(new ReferenceClickListener(this, 3));
        }
        View playView = playImage;
        if (playView != null) {
            playView.setOnClickListener(new ReferenceClickListener(this, 4));
        }

        // From here on the views and soundInfo are used without null checks, so the layout must
        // contain every one of these ids and soundInfo must already be set.
        View view = contentView;
        LetterDetail detail = soundInfo;
        view.setBackgroundColor(detail.backgroundColor);
        headerImage.setImageResource(detail.imageResId);
        backImage.setImageResource(detail.tapImageResId);
        nextImage.setImageResource(detail.tapImageResId);
        // A story image id of 0 leaves playImage with whatever image the layout gives it.
        if (detail.storyImageResId != 0) {
            playImage.setImageResource(detail.storyImageResId);
        }
        titleText.setText(Html.fromHtml(detail.firstLine));
        subtitleText.setText(detail.secondLine);

        // With autoPlay the replay button starts hidden but still takes up its space.
        if (autoPlay) {
            replayImage.setVisibility(View.INVISIBLE);
        }

        // Looks up the GIF by resource name in the raw folder of this app's package; getIdentifier
        // gives 0 when no such name exists.
        int identifier = getResources().getIdentifier(soundInfo.gifImage, "raw", getContext().getPackageName());
        gifView.setGIFResource(identifier);
    }

    @Override
    public final void play() {
        // Playback starts 1.5 seconds later through callback 0. When the sound ends, callback 1
        // runs after 1 second.
        DelayUtil.postDelayed(new CallbackRunnable(this, 0), 1500L);
    }

    @Override
    public final void onSoundFinished() {
        DelayUtil.postDelayed(new CallbackRunnable(this, 1), 1000L);
    }
}
