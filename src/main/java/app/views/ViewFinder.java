/*
 * View lookup by id, the single method that ViewBinder.bind receives.
 */
package app.views;

import android.view.View;

public interface ViewFinder {
    View findViewById(int id);
}
