package app.screens;

import androidx.fragment.app.s;

public class LevelFragment extends s {

    public int level;

}
