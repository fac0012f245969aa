package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ReadingPracticeFragment extends BaseResultFragment {
    public ArrayList items;
    public int mode;
    public RecyclerView recyclerView;

    @Override
    public final String getResultText(){
        return "Reading Practice";
    }
}
