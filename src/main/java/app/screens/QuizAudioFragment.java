/*
 * Audio quiz page: an image button set to the audio drawable and four option buttons carrying the
 * answers from a QuizModel given under "model". onCreate reads "model" into quizData and "mode"
 * into currentIndex and sets app. It makes viewChangeNotifier the current LifecycleTracker only
 * while the superclass is created. onViewCreated hands the fragment to that notifier. bind reads
 * views through findViewById over contentView, wires the clicks, and lays out the options by the
 * hideOptionOnQuiz setting. onDestroyView drops the view references.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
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
import listeners.IndexedClickListener;
import app.alphabet.QuizModel;
import app.crashlytics.LifecycleTracker;
import tasks.QuizAdvanceTask;
import util.DelayUtil;
import views.DrMokouTextView;

public final class QuizAudioFragment extends AudioQuizFragment implements ViewFinder, ViewBinder {

    public static final int defaultMode;
    public View contentView;
    public final LifecycleTracker viewChangeNotifier = new LifecycleTracker(7);

    static {
        defaultMode = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while the superclass is being created
        LifecycleTracker previousNotifier = LifecycleTracker.instance;
        LifecycleTracker.instance = viewChangeNotifier;
        LifecycleTracker.addListener(this);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("model")) {
                // bind reads quizData.options and app.settings, so this argument and the app
                // assignment below must both be in place before the view is bound.
                quizData = (QuizModel) arguments.getParcelable("model");
            }
            if (arguments.containsKey("mode")) {
                // Mode 1 switches the background in bind; any other value keeps the layout's.
                currentIndex = arguments.getInt("mode");
            }
        }
        app = MyApplication_.instance;
        super.onCreate(bundle);
        LifecycleTracker.instance = previousNotifier;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        resultImage = null;
        option1 = null;
        option2 = null;
        option3 = null;
        option4 = null;
        nextButton = null;
        scoreView = null;
        // Nulled after super so the fragment keeps no views of the destroyed hierarchy;
        // findViewById then returns null until the next onCreateView.
        container = null;
    }

    @Override
    public final void bind(ViewFinder finder) {
        resultImage = (ImageView) finder.findViewById(R.id.iv_quiz);
        this.option1 = (Button) finder.findViewById(R.id.button_option_1);
        this.option2 = (Button) finder.findViewById(R.id.button_option_2);
        this.option3 = (Button) finder.findViewById(R.id.button_option_3);
        this.option4 = (Button) finder.findViewById(R.id.button_option_4);
        this.nextButton = (Button) finder.findViewById(R.id.btn_show_answer);
        ViewGroup correctAnswersLayout = (ViewGroup) finder.findViewById(R.id.correct_answers_layout);
        scoreView = (DrMokouTextView) finder.findViewById(R.id.tv_correct_answers);
        container = (RelativeLayout) finder.findViewById(R.id.relative_all_bg);

        // Indexes 0 to 3 stand for the four options and 4 for the next button, all handled by
        // QuizButtonClickListener.
        if (option1 != null) {
            option1.setOnClickListener(new QuizButtonClickListener(this, 0));
        }
        if (option2 != null) {
            option2.setOnClickListener(new QuizButtonClickListener(this, 1));
        }
        if (option3 != null) {
            option3.setOnClickListener(new QuizButtonClickListener(this, 2));
        }
        if (option4 != null) {
            option4.setOnClickListener(new QuizButtonClickListener(this, 3));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new QuizButtonClickListener(this, 4));
        }

        // resultImage is used without a null check, so the layout must contain iv_quiz.
        resultImage.setImageResource(R.drawable.audio);

        resultImage.setOnClickListener(new IndexedClickListener(this, 11));

        nextButton.setVisibility(View.GONE);

        if(app.settings.hideOptionOnQuiz) {
            // INVISIBLE hides the options but keeps their space, so the layout doesn't shift.
            option1.setVisibility(View.INVISIBLE);
            option2.setVisibility(View.INVISIBLE);
            option3.setVisibility(View.INVISIBLE);
            option4.setVisibility(View.INVISIBLE);
            // the next button is the page's only button then
            nextButton.setVisibility(View.VISIBLE);
        } else {
            // With options shown, the next button is hidden but keeps its space.
            nextButton.setVisibility(View.INVISIBLE);
            ArrayList<Button> buttonArrayList = new ArrayList<>();
            buttonArrayList.add(option1);
            buttonArrayList.add(option2);
            buttonArrayList.add(option3);
            buttonArrayList.add(option4);

            // Put each option on a randomly chosen remaining button
            for (String option : (ArrayList<String>) quizData.options) {
                int buttonNumber = (int) (Math.random() * buttonArrayList.size());
                Button button = buttonArrayList.remove(buttonNumber);
                button.setText(option);
                button.setTag(option);
            }
        }

        // Only mode 1 changes the background, to the katakana orange drawable.
        if(currentIndex == 1) {
            container.setBackgroundResource(R.drawable.katakana_orange_bg);
        }

    }

    public QuizAudioFragment() {
        new HashMap<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = null;
        contentView = inflater.inflate(R.layout.fragment_quiz_audio, group, false);
        return contentView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewChangeNotifier.notifyListeners(this);
    }

    @Override
    public final void replayAudio() {
        // Runs QuizAdvanceTask with index 8 after a 1500 ms delay rather than at once.
        DelayUtil.postDelayed(new QuizAdvanceTask(this, 8), 1500L);
    }

    @Override
    public final View findViewById(int id) {
        View view = this.contentView;
        // Returns null before onCreateView and after onDestroyView.
        return view == null ? null : view.findViewById(id);
    }

}
