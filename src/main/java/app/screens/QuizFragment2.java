/*
 * Shows the reading-quiz menu, in which two layouts act as choices. Each layout gets a
 * MenuClickListener2 that carries this fragment and its own code, 0 or 1.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.root.moko.R;

public class QuizFragment2 extends androidx.fragment.app.Fragment {
    public View rootView;
    public RelativeLayout alphabetQuizLayout, readingLayouts;
    public androidx.fragment.app.FragmentTransaction transaction;
    public androidx.fragment.app.Fragment nextFragment;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so layout attributes on the root element are not applied.
        View view = inflater.inflate(R.layout.reading_quiz_fragment, null);
        this.rootView = view;
        this.alphabetQuizLayout = view.findViewById(R.id.alphabet_quiz);
        this.readingLayouts = view.findViewById(R.id.reading_layouts);
        this.alphabetQuizLayout.setOnClickListener(new MenuClickListener2(this, 0));
        this.readingLayouts.setOnClickListener(new MenuClickListener2(this, 1));
        return rootView;
    }

    public QuizFragment2() {
    }

    /**
     * The argument is ignored; the framework recreates the fragment through the no-argument
     * constructor.
     */
    public QuizFragment2(int i) {
    }

}
