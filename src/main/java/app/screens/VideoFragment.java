package app.screens;

import android.widget.VideoView;

import com.root.moko.R;

public class VideoFragment extends BaseResultFragment {
    public VideoView videoView;

    @Override
    public final String getResultText() {
        if (n() == null) {
            return null;
        }
        return w(R.string.how_it_works);
    }

    @Override
    public final void I() {
        S = true;
    }

    @Override
    public final void M() {
        S = true;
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
