package app.screens;

public class EmptyTitleFragment extends BaseResultFragment {
    @Override
    public final String getResultText() {
        return null;
    }
}
