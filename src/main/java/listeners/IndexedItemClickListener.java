package listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.alphabet.MenuEntry;
import app.screens.AudioChartFragment;
import app.screens.ChartMenuFragment;
import app.screens.ContactLinks;
import app.screens.HowItWorkFragment;
import app.screens.KanaMenuFragment;
import app.screens.LearnMenuFragment;
import app.screens.MainMenuFragment;
import app.screens.MenuFragment2;
import app.screens.MenuFragment4;
import app.screens.MenuFragment6;
import app.screens.MenuFragment;
import app.screens.ModifiedKanaFragment;
import app.screens.QuickReferencePagerFragment;
import app.screens.QuizMenuFragment;
import app.screens.QuizRootFragment;
import app.screens.ReadingQuizFragment;
import app.screens.UpgradeFragment;
import app.screens.WebPageFragment2;
import app.screens.WritingPracticeFragment;
import app.screens.WritingQuizFragment;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

/**
 * The app's merged list-row listener: each mode is one menu or list
 */
public final class IndexedItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment owner;
    public final int mode;

    public IndexedItemClickListener(Fragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 2:
                // MainMenuFragment, the listening quiz: basic or modified kana
                openQuiz(((MainMenuFragment) owner).quizMode, 1, position == 0 ? 10 : 20, -1,
                        owner.getResources().getInteger(R.integer.quiz_listening_question_count));
                return;
            case 3:
                // ChartMenuFragment, a kana's chart: quick reference, audio chart
                openChart((ChartMenuFragment) owner, position);
                return;
            case 4:
                // MenuFragment5, contact us: Email, Website, Facebook, Twitter
                owner.startActivity(ContactLinks.row(owner.getContext(), position));
                return;
            case 5:
                // MenuFragment4, the katakana stories: the row's story
                ((HomeActivity) owner.getActivity()).openStory(owner.getResources().getStringArray(R.array.katakana_story_names)[position]);
                return;
            case 6:
                ((app.screens.LearnAlphabetFragment) owner).openRow(position);
                return;
            case 7:
                // MenuFragment6, learn a kana (row 0 is the settings header): manual play, auto play, then the other rows
                if (position == 1 || position == 2) {
                    ((HomeActivity) owner.getActivity()).openLearning(((LearnMenuFragment) owner).alphabetType, position == 2);
                }
                openLearnRow((LearnMenuFragment) owner, position);
                return;
            case 8:
                // MenuFragment3, a kana section: learn, practice, ..., YouTube (kanji has its own rows)
                openKanaSection((KanaMenuFragment) owner, position);
                return;
            case 9:
                // MenuFragment, practice: visual recognition, audio recognition, writing, reading
                if (position <= 1) {
                    openKanaScreen(position == 0 ? new MenuFragment2() : new MainMenuFragment(), ((MenuFragment) owner).mode, null);
                }
                openPracticeRow((MenuFragment) owner, position);
                return;
            case 10:
                ((app.screens.AlphabetGridFragment) owner).playSound(position);
                return;
            case 11:
                // QuizMenuFragment (row 0 is the settings header): easy, basic, master
                if (position >= 1) {
                    openVisualQuiz((QuizMenuFragment) owner, position - 1);
                }
                return;
            default:
                return;
        }
    }

    /** A quiz of the visual quiz menu: its score slot (0-2 basic, 3-5 modified) and number of questions */
    private void openVisualQuiz(QuizMenuFragment menu, int row) {
        // Modified kana use score slots 3-5. For example, row 1 with quizMode 20 gives slot 4. The
        // slot indexes quiz_visual_question_counts, which therefore needs six entries.
        int questionMode = menu.quizMode == 20 ? 3 + row : row;
        openQuiz(menu.mode, 0, menu.quizMode, questionMode, owner.getResources().getIntArray(R.array.quiz_visual_question_counts)[questionMode]);
    }

    /** The quiz pager: type 0 visual, 1 listening; quizMode 10 basic, 20 modified kana */
    private void openQuiz(int mode, int type, int quizMode, int questionMode, int numOfQuestion) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("quizMode", quizMode);
        args.putInt("questionMode", questionMode);
        args.putInt("numOfQuestion", numOfQuestion);
        openKanaScreen(new QuizRootFragment(), mode, args);
    }

    private void openKanaScreen(androidx.fragment.app.Fragment screen, int mode, Bundle args) {
        // args may be null for screens that take none.
        screen.setArguments(args);
        ((HomeActivity) owner.getActivity()).openKanaScreen(screen, mode);
    }

    /** The practice menu's writing row (from the first kana) and reading row (with the kana's purchase: the row shows locked otherwise) */
    private void openPracticeRow(MenuFragment menu, int position) {
        if (position == 2) {
            // These are static fields, so a previous writing session would otherwise carry over
            // its letter and run state.
            WritingPracticeFragment.letterIndex = 0;
            WritingPracticeFragment.firstRun = true;
            openKanaScreen(new WritingQuizFragment(), menu.mode, null);
        } else if (position == 3 && (Boolean) menu.menuEnabled.get(3)) {
            openKanaScreen(new ReadingQuizFragment(), menu.mode, null);
        }
    }

    /** The chart menu's rows: the quick reference cards and the audio chart of its kana */
    private void openChart(ChartMenuFragment menu, int position) {
        ((HomeActivity) owner.getActivity()).openKanaScreen(position == 0 ? new QuickReferencePagerFragment() : new AudioChartFragment(), menu.mode);
    }

    /** The rows the kana section menu opens: Learn the learn menu, Practice the practice menu */
    private void openKanaSection(KanaMenuFragment menu, int position) {
        if (menu.mode == 2) {
            // kanji: Learn the kanji list, the other row the free kanji app
            if (position == 0) {
                ((HomeActivity) owner.getActivity()).openKanaScreen(new app.screens.KanjiListFragment(), 2);
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new app.alphabet.ActionEvent("get_the_free_kanji_app", 2));
            }
            return;
        }
        // the Upgrade row, there while the kana is locked
        if (((MenuEntry) menu.items.get(position)).title.equals(menu.getString(com.root.moko.R.string.upgrade))) {
            ((HomeActivity) owner.getActivity()).openKanaScreen(new UpgradeFragment(), menu.mode);
            return;
        }
        if (menu.mode != 2 && position == menu.items.size() - 1) {
            // the last row: the YouTube channel
            openWebPage(R.string.kana_youtube_url);
            return;
        }
        // Row 2 does nothing while locked, and is never passed on to the rows below.
        if (position == 2) {
            // the chart, with the purchase of that kana only (the row shows locked otherwise)
            if ((Boolean) menu.itemEnabled.get(2)) {
                ((HomeActivity) owner.getActivity()).openKanaScreen(new ChartMenuFragment(), menu.mode);
            }
            return;
        }
        // Only rows 0 and 1 get here: 0 opens the learn menu (MenuFragment6) and 1 the practice
        // menu (MenuFragment).
        if (menu.mode == 2 || position > 1) {
            return;
        }
        ((HomeActivity) owner.getActivity()).openKanaScreen(position == 0 ? new MenuFragment6() : new MenuFragment(), menu.mode);
    }

    /** The learn menu's rows after the two plays: (katakana only) the stories, how it works, the modified kana, the physical cards */
    private void openLearnRow(LearnMenuFragment menu, int position) {
        if (position < 3) {
            return;
        }
        HomeActivity home = (HomeActivity) owner.getActivity();
        // Katakana has the stories row at 3, so its offset is 3. Other kana use offset 2, so their
        // row 3 maps to 1 (how it works) and stories is never reached. For hiragana, row 5 maps to
        // 3, the physical cards.
        switch (position - (menu.alphabetType == 1 ? 3 : 2)) {
            case 0:
                home.openKanaScreen(new MenuFragment4(), menu.alphabetType);
                return;
            case 1:
                home.showFragment(new HowItWorkFragment(), true);
                return;
            case 2:
                home.showFragment(new ModifiedKanaFragment(), true);
                return;
            default:
                // Every offset of 3 or more opens the physical cards page.
                openWebPage(R.string.physical_cards_url);
        }
    }

    /** A web page inside the app */
    private void openWebPage(int urlId) {
        Bundle args = new Bundle();
        args.putString("url", owner.getString(urlId));
        WebPageFragment2 page = new WebPageFragment2();
        page.setArguments(args);
        ((HomeActivity) owner.getActivity()).showFragment(page, true);
    }
}
