package app.views;

import android.view.View;

public interface ViewFinder {
    View findViewById(int id);

    /** KanjiDetailFragment's name for it */
    default View findView(int id) {
        return findViewById(id);
    }
}
