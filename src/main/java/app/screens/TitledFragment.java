/*
 * Base class of screens with a toolbar title; postResult sends getTitle() on the EventBus as a
 * TitleEvent.
 */
package app.screens;

import org.greenrobot.eventbus.EventBus;
import app.alphabet.TitleEvent;

public abstract class TitledFragment extends androidx.fragment.app.Fragment {
    public abstract String getTitle();

    public void postResult() {
        EventBus.getDefault().post(new TitleEvent(getTitle()));
    }
}
