package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import app.support.SharedStateHolder;

public class LearnKanjiFragment extends BaseResultFragment {
    public RecyclerView kanjiList;
    public SharedStateHolder kanjiModel;

    @Override
    public final String getResultText() {
        return "Learn Kanji";
    }
}
