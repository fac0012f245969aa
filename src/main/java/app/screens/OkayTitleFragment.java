/*
 * Supplies the title from the okay_title string resource, or null while detached, because
 * getString needs an attached context.
 */
package app.screens;

import android.widget.Button;
import android.widget.LinearLayout;

import com.root.moko.R;

public class OkayTitleFragment extends TitledFragment {
    public Button okayButton;
    public LinearLayout firstRow;
    public LinearLayout secondRow;
    public LinearLayout thirdRow;

    public int currentIndex;

    @Override
    public final String getTitle() {
        if (getActivity() == null) {
            return null;
        }

        return getString(R.string.okay_title);
    }
}
