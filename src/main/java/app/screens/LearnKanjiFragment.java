/*
 * Titled fragment whose getTitle always returns "Learn Kanji"; it holds a list view and shared
 * state.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import app.support.SharedStateHolder;

public class LearnKanjiFragment extends TitledFragment {
    public RecyclerView kanjiList;
    public SharedStateHolder kanjiModel;

    @Override
    public final String getTitle() {
        return "Learn Kanji";
    }
}
