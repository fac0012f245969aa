package app.screens;

import org.greenrobot.eventbus.EventBus;
import app.alphabet.ResultEvent;

public abstract class BaseResultFragment extends androidx.fragment.app.Fragment {
    public abstract String getResultText();

    public void postResult() {
        EventBus.getDefault().post(new ResultEvent(getResultText()));
    }
}
