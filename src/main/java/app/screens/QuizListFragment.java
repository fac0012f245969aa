/*
 * Builds the rows of a quiz menu for one kana set from stored scores. mode picks the hiragana (0)
 * or katakana (1) score list in app.settings. quizMode picks the basic group (10, score slots 0 to
 * 2) or the modified group (20, slots 3 to 5). postResult turns each slot into a QuizMenuItem with
 * a badge, adds a matching enabled flag, and gives both lists to the adapter. getTitle picks the
 * title from the same two values. app and adapter must be set before postResult runs;
 * QuizMenuFragment sets them in onCreate before calling it.
 */
package app.screens;

import adapters.QuizListAdapter;

import analytics.MyApplication_;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.QuizMenuItem;

public class QuizListFragment extends TitledFragment {

    /**
     * Must be non-null before postResult, which ends by handing it the items and their enabled
     * flags.
     */
    public QuizListAdapter adapter;
    public ListView listView;

    public MyApplication_ app;
    /**
     * 0 reads hiragana scores and 1 reads katakana scores; other values make postResult do
     * nothing.
     */
    public int mode;
    public int quizMode;

    @Override
    public final void postResult() {
        super.postResult();
        // This placeholder is never read, because any mode other than 0 or 1 returns before the
        // scores are used.
        List<Integer> score = Collections.emptyList();

        if (mode == 0) {
            score = app.settings.hiraganaQuizScores;
        } else if (mode == 1) {
            score = app.settings.katakanaQuizScores;
        } else {
            // Returning here leaves the adapter's current rows unchanged.
            return;
        }

        String text = "";
        List<QuizMenuItem> items = new ArrayList<>();
        List<Boolean> enables = new ArrayList<>();

        // The score list needs at least 3 entries for this group and 6 for the modified one;
        // otherwise get throws.
        if (quizMode == 10) {

            // All three branches choose the same string, so the score changes only the badge in
            // the next statement.
            if (score.get(0) == 2) text = getString(com.root.moko.R.string.easy_quiz);
            else if (score.get(0) == 1) text = getString(com.root.moko.R.string.easy_quiz);
            else text = getString(com.root.moko.R.string.easy_quiz);
            // Badge mapping: 2 gives star, 1 gives right_circle_thick, and any other value gives
            // empty_badge. For example, scores 2, 1, 0 give a star, a check circle and an empty
            // badge.
            items.add(new QuizMenuItem(text, score.get(0) == 2 ? com.root.moko.R.drawable.star : score.get(0) == 1 ? com.root.moko.R.drawable.right_circle_thick : com.root.moko.R.drawable.empty_badge));
            // The easy row is always enabled.
            enables.add(true);

            if (score.get(1) == 2) text = getString(com.root.moko.R.string.basic_quiz);
            else if (score.get(1) == 1)text = getString(com.root.moko.R.string.basic_quiz);
            else text = getString(com.root.moko.R.string.basic_quiz);
            items.add(new QuizMenuItem(text, score.get(1) == 2 ? com.root.moko.R.drawable.star : score.get(1) == 1 ? com.root.moko.R.drawable.right_circle_thick : com.root.moko.R.drawable.empty_badge));

            if (score.get(2) == 2) text = getString(com.root.moko.R.string.master_quiz);
            else if (score.get(2) == 1) text = getString(com.root.moko.R.string.master_quiz);
            else text = getString(com.root.moko.R.string.master_quiz);
            items.add(new QuizMenuItem(text, score.get(2) == 2 ? com.root.moko.R.drawable.star : score.get(2) == 1 ? com.root.moko.R.drawable.right_circle_thick : com.root.moko.R.drawable.empty_badge));

            // The basic and master rows are enabled only when the full set for the current mode is
            // purchased. Either way two flags are added, so the enables list keeps the same length
            // as items.
            if ((mode == 0 && app.settings.fullHiraganaPurchased) ||
                    (mode == 1 && app.settings.fullKatakanaPurchased)) {
                enables.add(true);
                enables.add(true);
            } else {
                enables.add(false);
                enables.add(false);
            }
        }

        else if(quizMode == 20){
            // In the modified group each row adds true, so all three rows are enabled whatever has
            // been purchased.
            if (score.get(3) == 2) text = getString(com.root.moko.R.string.easy_modified_quiz);
            else if (score.get(3) == 1) text = getString(com.root.moko.R.string.easy_modified_quiz);
            else text = getString(com.root.moko.R.string.easy_modified_quiz);
            items.add(new QuizMenuItem(text, score.get(3) == 2 ? com.root.moko.R.drawable.star : score.get(3) == 1 ? com.root.moko.R.drawable.right_circle_thick : com.root.moko.R.drawable.empty_badge));
            enables.add(true);

            if (score.get(4) == 2)
                text = getString(com.root.moko.R.string.basic_modified_quiz);
            else if (score.get(4) == 1)
                text = getString(com.root.moko.R.string.basic_modified_quiz);
            else text = getString(com.root.moko.R.string.basic_modified_quiz);
            items.add(new QuizMenuItem(text, score.get(4) == 2 ? com.root.moko.R.drawable.star : score.get(4) == 1 ? com.root.moko.R.drawable.right_circle_thick : com.root.moko.R.drawable.empty_badge));
            enables.add(true);

            if (score.get(5) == 2) text = getString(com.root.moko.R.string.master_modified_quiz);
            else if (score.get(5) == 1) text = getString(com.root.moko.R.string.master_modified_quiz);
            else text = getString(com.root.moko.R.string.master_modified_quiz);
            items.add(new QuizMenuItem(text, score.get(5) == 2 ? com.root.moko.R.drawable.star : score.get(5) == 1 ? com.root.moko.R.drawable.right_circle_thick : com.root.moko.R.drawable.empty_badge));
            enables.add(true);
        }

        // For a quizMode other than 10 or 20, both lists are empty, so the adapter receives no
        // rows.
        adapter.setItems(items, enables);
    }

    @Override
    public final String getTitle() {
        // Fragment.getString needs an attached host, so a detached fragment returns null instead.
        if (getActivity() == null)
            return null;

        if (mode == 0) {
            if (quizMode == 10)
                return getString(com.root.moko.R.string.basic_hiragana_quiz);
            if (quizMode == 20)
                return getString(com.root.moko.R.string.modified_hiragana_quiz);
        }

        if (mode == 1) {
            if (quizMode == 10)
                return getString(com.root.moko.R.string.basic_katakana_quiz);
            if (quizMode == 20)
                return getString(com.root.moko.R.string.modified_katakana_quiz);
        }
        // Any other mode and quizMode pair gets an empty title.
        return "";
    }
}
