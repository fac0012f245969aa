/*
 * Gives the how-it-works screen its title; onPause, onStop and postResult only pass through to the
 * superclass.
 */
package app.screens;

import android.widget.VideoView;

import com.root.moko.R;

public class VideoFragment extends TitledFragment {
    public VideoView videoView;

    @Override
    public final String getTitle() {
        // No title is given before attach, since getString needs the fragment's activity
        // resources.
        if (getActivity() == null) {
            return null;
        }
        return getString(R.string.how_it_works);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void postResult() {
        super.postResult();
    }

    /** The AndroidAnnotations after-inject call of HowItWorkFragment */
    public final void initVideoFragment() {
        postResult();
    }
}
