/*
 * Shows one picture question: a kana image plus either four option buttons or only a show-answer
 * button, depending on the app's hideOptionOnQuiz setting. onCreate reads the AnswerSheet and mode
 * from arguments and takes the app instance, with this fragment's tracker current only during the
 * base onCreate. bind wires AnswerClickListener codes 0 to 3 to the options and 4 to the next
 * button, and deals the options randomly over the buttons. sendResult waits one second before
 * handing the result to the base class.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;
import app.models.AnswerSheet;
import tasks.DelayedTask;
import util.DelayUtil;

public final class QuizVisualFragment extends VisualQuizFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_MODE = 0;

    public View view;
    public final LifecycleTracker notifier = new LifecycleTracker(7);

    @Override
    public void onCreate(Bundle bundle) {
        // this fragment's tracker is current only while the base class initialises
        LifecycleTracker tracker = LifecycleTracker.instance;
        LifecycleTracker.instance = notifier;
        LifecycleTracker.addListener(this);


        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            if (bundle2.containsKey("model")) {
                // bind reads question.imageRes and question.options, so this argument must arrive
                // before the view is bound.
                question = (AnswerSheet) bundle2.getParcelable("model");
            }
            if (bundle2.containsKey("mode")) {
                // Mode 1 selects the orange katakana background in bind; any other value keeps the
                // layout's background.
                mode = bundle2.getInt("mode");
            }
        }
        // Must be set before bind runs, because bind reads app.settings.
        app = MyApplication_.instance;
        super.onCreate(bundle);
        LifecycleTracker.instance = tracker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        view = null;
        view = inflater.inflate(R.layout.fragment_quiz, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        notifier.notifyListeners(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
        // The views are nulled so the destroyed hierarchy is not held; bind assigns them again for
        // a new view.
        kanaImage = null;
        option1 = null;
        option2 = null;
        option3 = null;
        option4 = null;
        nextButton = null;
        background = null;
    }


    @Override
    public View findViewById(int id) {
        View view = this.view;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void bind(ViewFinder view) {


        kanaImage = (ImageView) view.findViewById(R.id.iv_quiz);
        option1 = (Button) view.findViewById(R.id.button_option_1);
        option2 = (Button) view.findViewById(R.id.button_option_2);
        option3 = (Button) view.findViewById(R.id.button_option_3);
        option4 = (Button) view.findViewById(R.id.button_option_4);
        nextButton = (Button) view.findViewById(R.id.btn_show_answer);
        background = (RelativeLayout) view.findViewById(R.id.relative_all_bg);
        if (option1 != null) {
            option1.setOnClickListener(new AnswerClickListener(this, 0));
        }
        if (option2 != null) {
            option2.setOnClickListener(new AnswerClickListener(this, 1));
        }
        if (option3 != null) {
            option3.setOnClickListener(new AnswerClickListener(this, 2));
        }
        if (option4 != null) {
            option4.setOnClickListener(new AnswerClickListener(this, 3));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new AnswerClickListener(this, 4));
        }
        kanaImage.setImageResource(question.imageRes);
        kanaImage.setOnClickListener(null);

        // With options hidden, the four buttons become INVISIBLE, keeping their space, and the
        // next button stays. Otherwise only the next button is hidden.
        if (app.settings.hideOptionOnQuiz) {
            option1.setVisibility(View.INVISIBLE);
            option2.setVisibility(View.INVISIBLE);
            option3.setVisibility(View.INVISIBLE);
            option4.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
            ArrayList<View> btns = new ArrayList<View>();
            btns.add(option1);
            btns.add(option2);
            btns.add(option3);
            btns.add(option4);

            // each option goes to a randomly chosen remaining button
            for (int option : question.options) {
                // Math.random() is in [0,1), so the index runs from 0 to size minus 1. For
                // example, with four buttons left, 0.6 gives 2, and option3 is taken and removed.
                // Because the list shrinks, question.options can place at most four entries.
                int index = (int) (Math.random() * btns.size());
                Button btn = (Button) btns.remove(index);
                btn.setBackgroundResource(option);
                // The tag holds the option's resource id, so a tapped button's option can be read
                // back from the view.
                btn.setTag(option);
                if (option == question.answer) {
                    // The logged index is a position in the shrinking list, not a fixed button
                    // number.
                    Log.d("Test", "solution is " + index);
                }
            }
        }

        if (mode == 1) {
            if (background != null) {
                background.setBackgroundResource(R.drawable.katakana_orange_bg);
            }
        }
    }


    @Override
    public void sendResult(final boolean isAnswerCorrect) {
        // Posts a DelayedTask with this fragment, the result and code 2 to run 1000 ms later.
        DelayUtil.postDelayed(new DelayedTask(this, isAnswerCorrect, 2), 1000L);
    }

    /** The base's sending, which DelayedTask runs after the delay */
    public void sendResultNow(boolean isAnswerCorrect) {
        // Calls the base class directly, skipping the delaying override above.
        super.sendResult(isAnswerCorrect);
    }


    public QuizVisualFragment() {
        new HashMap<>();
    }
}
