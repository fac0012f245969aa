package app.screens;

import common.EventBus;
import events.ResultEvent;

public abstract class BaseResultFragment extends androidx.fragment.app.s {
    public abstract String getResultText();

    public void postResult() {
        EventBus.getDefault().post(new ResultEvent(getResultText()));
    }
}
