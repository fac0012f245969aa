/*
 * Builds and drives a quiz pager. postResult fills the adapter either with visual question pages
 * from QuizGenerator (type 0) or with audio pages made from resource arrays picked by mode and
 * quizMode. While the fragment is started it listens on the EventBus for AutoPlayCompleteEvent,
 * counts correct answers and moves to the next page. After the last page it posts a
 * QuizResultEvent. getTitle reports progress such as "3/10".
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.generator.QuizGenerator;
import app.models.AnswerSheet;
import app.alphabet.AutoPlayCompleteEvent;
import app.alphabet.QuizModel;
import app.models.QuizResultEvent;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import views.SwipeNotEnabledViewPager;

public class QuizPagerFragment extends TitledFragment implements ViewPager.OnPageChangeListener, QuizMarker {
    public QuizGenerator quizGenerator;
    public MyApplication_ app;
    /**
     * mode 0 picks the hiragana arrays and purchase flag, and mode 1 the katakana ones. quizMode
     * 10 or 20 picks the basic or mod listening arrays.
     */
    public int mode, type, quizMode, questionMode, numOfQuestion;
    public SwipeNotEnabledViewPager viewPager;
    public app.learn.FragmentListPagerAdapter pagerAdapter;
    public int currentPosition;
    public int correctCount;


    /**
     * Events are only received between onStart and onStop. The isRegistered check prevents
     * registering twice.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters before onDestroyView clears viewPager, so onAutoPlayComplete never runs without
     * a pager.
     */
    @Override
    public final void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Rebuilds every page from the current mode fields, then hands them to a new adapter.
     */
    @Override
    public final void postResult() {
        pagerAdapter = new app.learn.FragmentListPagerAdapter(getChildFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<>();

        if (type == 0) {
            List<AnswerSheet> answerSheets = quizGenerator.generateQuestions(mode, quizMode, numOfQuestion,
                    mode == 0 ? app.settings.fullHiraganaPurchased : app.settings.fullKatakanaPurchased);
            for (AnswerSheet m : answerSheets) {
                Bundle b = new Bundle();
                b.putParcelable("model", m);
                b.putInt("mode", mode);
                QuizVisualFragment quizFragment = new QuizVisualFragment();
                quizFragment.setArguments(b);
                fragments.add(quizFragment);
            }

        }
        else {
            System.out.println("mode " + mode);
            String[] audioNames;
            String[] buttonTexts;
            if (quizMode == 10) {
                if (mode == 0) {
                    audioNames = quizGenerator.context.getResources().getStringArray(R.array.quiz_hira_basic_listen_audio);
                    buttonTexts = quizGenerator.context.getResources().getStringArray(R.array.quiz_hira_basic_listen_button_text);
                } else if (mode == 1) {
                    audioNames = quizGenerator.context.getResources().getStringArray(R.array.quiz_kata_basic_listen_audio);
                    buttonTexts = quizGenerator.context.getResources().getStringArray(R.array.quiz_kata_basic_listen_button_text);
                } else {
                    audioNames = null;
                    buttonTexts = null;
                }
            } else if (quizMode == 20) {
                if (mode == 0) {
                    audioNames = quizGenerator.context.getResources().getStringArray(R.array.quiz_hira_mod_listen_audio);
                    buttonTexts = quizGenerator.context.getResources().getStringArray(R.array.quiz_hira_mod_listen_button_text);
                } else if (mode == 1) {
                    audioNames = quizGenerator.context.getResources().getStringArray(R.array.quiz_kata_mod_listen_audio);
                    buttonTexts = quizGenerator.context.getResources().getStringArray(R.array.quiz_kata_mod_listen_button_text);
                } else {
                    audioNames = null;
                    buttonTexts = null;
                }
            } else {
                audioNames = null;
                buttonTexts = null;
            }
            ArrayList<QuizModel> quizArr = new ArrayList<>();
            ArrayList<QuizModel> picked = new ArrayList<>();
            if (audioNames != null) {
                for (int i = 0; i < audioNames.length; i++) {
                    QuizModel model = new QuizModel();
                    model.soundName = audioNames[i].toLowerCase();
                    // The audio and button-text arrays are paired by index, so the two arrays must
                    // be the same length.
                    String answer = model.answer = buttonTexts[i];
                    ArrayList options = model.options;
                    options.add(answer);
                    // the correct answer plus three distinct random wrong answers
                    int first;
                    // There must be at least four entries. With fewer, one of these loops can
                    // never find a distinct index and spins forever.
                    do {
                        first = (int) (Math.random() * audioNames.length);
                    } while (first == i);
                    int second;
                    do {
                        second = (int) (Math.random() * audioNames.length);
                    } while (second == i || first == second);
                    int third;
                    do {
                        third = (int) (Math.random() * audioNames.length);
                    } while (third == i || third == first || third == second);
                    options.add(buttonTexts[first]);
                    options.add(buttonTexts[second]);
                    options.add(buttonTexts[third]);
                    quizArr.add(model);
                }
                System.out.println("got models == " + quizArr.size());
                ArrayList<Integer> indexes = new ArrayList<>();
                for (int i = 0; i < quizArr.size(); i++) {
                    indexes.add(i);
                }
                // pick numOfQuestion questions at random without repetition
                for (int i = 0; i < numOfQuestion; i++) {
                    // Each draw removes its index, so no question repeats; with 5 models and
                    // numOfQuestion 3, the index list shrinks 5, 4, 3. numOfQuestion must not
                    // exceed the number of models, or a draw from the empty list throws.
                    picked.add(quizArr.get(indexes.remove((int) (Math.random() * indexes.size()))));
                }
                quizArr = picked;
            }
            for (QuizModel m1 : quizArr) {
                Bundle b = new Bundle();
                b.putParcelable("model", m1);
                b.putInt("mode", mode);
                QuizAudioFragment quizFragment2 = new QuizAudioFragment();
                quizFragment2.setArguments(b);
                fragments.add(quizFragment2);
            }
        }
        // Resets the count so a rebuilt quiz starts from zero.
        correctCount = 0;
        pagerAdapter.setFragments(fragments);
        super.postResult();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onAutoPlayComplete(AutoPlayCompleteEvent event) {
        // Moves one page forward for every completed answer and adds to correctCount when it was
        // right.
        int current = viewPager.getCurrentItem();
        if (event.correct) correctCount++;
        int next = current + 1;
        if (next < viewPager.getAdapter().getCount()) {
            {
                viewPager.populatePending = false;
                viewPager.setCurrentItemInternal(next, 0, true, false);
            }
        }
        // Checks current, not next, so the result goes out when the last page's answer arrives.
        // With 10 pages, that happens when current is 9.
        if (current == (pagerAdapter.getCount() - 1)) {
            EventBus.getDefault().post(new QuizResultEvent(correctCount, questionMode, mode, pagerAdapter.getCount()));
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        Log.d("TEST", "Scrolled: " + position);
    }

    @Override
    public final void onPageSelected(int i) {
        Log.d("TEST", "Selected: " + i);
        currentPosition = i;
        // Calls the parent's postResult, not this override, so selecting a page does not rebuild
        // the questions. currentPosition is set first so getTitle can use it.
        super.postResult();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final String getTitle() {
        // Returns null when detached or before the pages exist; position 2 of 10 pages gives
        // "3/10".
        if (getContext() == null || pagerAdapter == null) return null;
        if (currentPosition < pagerAdapter.getCount()) return currentPosition + 1 + "/" + pagerAdapter.getCount();
        else return "";
    }
}
