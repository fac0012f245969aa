package app.screens;

import com.root.moko.R;

public class WellDoneFragment extends BaseResultFragment {
    public int attempts;

    @Override
    public final String getResultText() {
        return getContext() == null ? null : getString(R.string.welldone);
    }
}
