/*
 * Shows a how-it-works video. onCreate installs viewNotifier as LifecycleTracker.instance around
 * the parent's creation, onCreateView inflates the layout into contentView, and onViewCreated
 * hands this fragment, as a ViewFinder, to viewNotifier. bind finds the VideoView, loads a raw
 * video resource, attaches a MediaController, starts playback and posts a ScreenEvent on the
 * EventBus.
 */
package app.screens;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.root.moko.R;

import java.util.HashMap;

import app.alphabet.ScreenEvent;
import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import org.greenrobot.eventbus.EventBus;

public class HowItWorkFragment extends VideoFragment implements ViewFinder, ViewBinder {
	public static final int DEFAULT_VALUE = 0;
	public View contentView;
	public final LifecycleTracker viewNotifier = new LifecycleTracker(7);

	public HowItWorkFragment() {
		new HashMap<>();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// use this fragment's notifier while the parent is created, then restore the previous one
		LifecycleTracker previousNotifier = LifecycleTracker.instance;
		LifecycleTracker.instance = viewNotifier;
		LifecycleTracker.addListener(this);
		initVideoFragment();
		super.onCreate(bundle);
		LifecycleTracker.instance = previousNotifier;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		contentView = null;
		// Dropping both references once the view is destroyed makes findViewById return null
		// instead of views from the old hierarchy.
		videoView = null;
	}

	@Override
	public final void bind(ViewFinder views) {
		videoView = (VideoView) views.findViewById(R.id.video_view);

		// choose a video from raw resources
		videoView.setVideoURI(Uri.parse("android.resource://"
				+ getActivity().getPackageName() + "/2131820593"));
		// set the media controller buttons
		MediaController controller = new MediaController(videoView.getContext());
		// set the videoView that acts as the anchor for the MediaController
		videoView.setMediaController(controller);

		// start a video
		videoView.start();
		
		EventBus.getDefault().post(new ScreenEvent(
				"Katakana_how_it_work"));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = null;
		contentView = inflater.inflate(R.layout.fragment_how_it_work, container, false);
		return contentView;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		viewNotifier.notifyListeners(this);
	}

	@Override
	public final View findViewById(int id) {
		// Lookups resolve against contentView and return null before onCreateView or after
		// onDestroyView.
		View root = contentView;
		return root == null ? null : root.findViewById(id);
	}
}
