package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.root.moko.R;

import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;
import views.DrMokouTextView;

public final class SmallQuizFragment2 extends ResultFragment2 implements ViewFinder, ViewBinder {
    public final LifecycleTracker tracker = new LifecycleTracker(7);
    public View view;

    @Override
    public final void onCreate(Bundle state) {
        // this fragment's tracker is the active one while the base class is created
        LifecycleTracker activeTracker = LifecycleTracker.active;
        LifecycleTracker.active=tracker;
        LifecycleTracker.attach(this);
        Bundle args = this.getArguments();
        if (args!= null) {
            if (args.containsKey("mode")) {
                count = args.getInt("mode");
            }
        }

        super.onCreate(state);
        LifecycleTracker.active=activeTracker;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.view = null;

        topRow = null;
        middleRow = null;
        bottomRow = null;
        okayButton = null;
        titleText = null;
        subtitleText = null;
        scoreText = null;
        hintText = null;
        detailText = null;
        noteText = null;
        extraText = null;
        footerText = null;
        captionText = null;
    }

    @Override
    public final View findViewById(int viewId) {
        return this.view == null ? null : this.view.findViewById(viewId);
    }

    @Override
    public final void onViewCreated(ViewFinder finder) {

        topRow = (LinearLayout) finder.findViewById(R.id.small_quiz_question1);
        middleRow = (LinearLayout) finder.findViewById(R.id.small_quiz_question2);
        bottomRow = (LinearLayout) finder.findViewById(R.id.small_quiz_question3);
        okayButton = (Button) finder.findViewById(R.id.small_quiz_btn_next);
        titleText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question1_answer1);
        subtitleText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question1_answer2);
        scoreText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question1_answer3);
        hintText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question2_answer1);
        detailText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question2_answer2);
        noteText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question2_answer3);
        extraText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question3_answer1);
        footerText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question3_answer2);
        captionText = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question3_answer3);
        if (this.topRow != null) {
            this.topRow.setOnClickListener(new QuizClickListener(this, 0));
        }
        if (this.middleRow != null) {
            this.middleRow.setOnClickListener(new QuizClickListener(this, 1));
        }
        if (this.bottomRow != null) {
            this.bottomRow.setOnClickListener(new QuizClickListener(this, 2));
        }
        if (this.okayButton != null) {
            this.okayButton.setOnClickListener(new QuizClickListener(this, 3));
        }
        if(count==1){
            titleText.setText("アトム");
            hintText.setText("オマハ");
            extraText.setText("マイム");
        }
        else{
            titleText.setText("すしや");
            hintText.setText("にくや");
            extraText.setText("まくら");
        }


    }

    public SmallQuizFragment2() {
        new HashMap();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        this.view = null;
        this.view = inflater.inflate(R.layout.fragment_small_quiz_learning, container, false);
        return this.view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracker.resume(this);
    }
}
