package app.views;

import android.view.View;

public interface ViewFinder {
    /** The screens implement one of the two names */
    default View findViewById(int id) {
        return findView(id);
    }

    default View findView(int id) {
        return findViewById(id);
    }
}
