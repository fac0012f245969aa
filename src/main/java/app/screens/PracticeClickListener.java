/*
 * Click handler for the well-done screen that posts an ActionEvent to the default EventBus. Action
 * 0 posts an event named after the practice string and carrying the host's attempts count; any
 * other action posts a fixed event with 2.
 */
package app.screens;

import android.view.View;

import app.alphabet.ActionEvent;

import com.root.moko.R;

import org.greenrobot.eventbus.EventBus;

public final class PracticeClickListener implements View.OnClickListener {
    public final int action;
    public final WellDoneFragment host;

    public PracticeClickListener(WellDoneFragment host, int i) {
        this.action = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WellDoneFragment host = this.host;
        switch (i) {
            case 0:
                EventBus bus = EventBus.getDefault();
                // attempts is read at click time, so the event carries the host's value at that
                // moment.
                int mode = host.attempts;
                // The name is the practice label lowercased with each space turned into an
                // underscore, e.g. a label "Practice Again" becomes "practice_again".
                String eventName = host.getString(R.string.practice).toLowerCase().replaceAll(" ", "_");
                bus.post(new ActionEvent(eventName, mode));
                return;
            default:
                EventBus.getDefault().post(new ActionEvent("get_the_free_kanji_app", 2));
                return;
        }
    }
}
