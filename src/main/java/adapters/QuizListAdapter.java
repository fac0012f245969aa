package adapters;

import android.content.Context;

import app.learn.MenuAdapter;

/**
 * The kana quiz menu's rows (QuizListFragment): the menu adapter, under the name its callers use
 */
public final class QuizListAdapter extends MenuAdapter {
    public QuizListAdapter(Context context, Object owner) {
        super(context, owner);
    }
}
