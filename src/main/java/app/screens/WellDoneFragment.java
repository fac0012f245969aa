/*
 * A titled fragment carrying an attempts count; its title is the welldone string, or null while no
 * context is attached.
 */
package app.screens;

import com.root.moko.R;

public class WellDoneFragment extends TitledFragment {
    public int attempts;

    @Override
    public final String getTitle() {
        return getContext() == null ? null : getString(R.string.welldone);
    }
}
