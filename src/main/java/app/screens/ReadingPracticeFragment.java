/*
 * Base for the reading practice screen, holding the word list, mode and RecyclerView that a
 * subclass fills; its title is fixed.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ReadingPracticeFragment extends TitledFragment {
    public ArrayList items;
    public int mode;
    public RecyclerView recyclerView;

    @Override
    public final String getTitle(){
        return "Reading Practice";
    }
}
