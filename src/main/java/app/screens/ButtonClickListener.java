/*
 * Forwards a button click to the event bus: whatever action code the listener was built with, a
 * click posts an ActionEvent named "finish" carrying the owning fragment's finishData to the
 * shared EventDispatcher instance.
 */
package app.screens;

import android.view.View;

import dispatch.EventDispatcher;
import events.ActionEvent;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction; 0, 1, 2 and any other value all lead to the same post.
     */
    public final int action;
    public final SmallQuizFragment owner;

    public ButtonClickListener(SmallQuizFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        OkayTitleFragment fragment = owner;
        // In every branch, getClass() throws NullPointerException when owner is null, before
        // anything is posted.
        switch (action) {
            case 0:
                fragment.getClass();
                EventDispatcher.instance().post(new ActionEvent("finish", fragment.finishData));
                return;
            case 1:
                fragment.getClass();
                EventDispatcher.instance().post(new ActionEvent("finish", fragment.finishData));
                return;
            case 2:
                fragment.getClass();
                EventDispatcher.instance().post(new ActionEvent("finish", fragment.finishData));
                return;
            default:
                fragment.getClass();
                EventDispatcher.instance().post(new ActionEvent("finish", fragment.finishData));
                return;
        }
    }
}
