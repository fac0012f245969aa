/*
 * Small three-question quiz screen whose answers are revealed by QuizClickListener. onCreate reads
 * mode from the arguments while this fragment's tracker is temporarily the active one.
 * onCreateView inflates the layout into view, which findViewById searches. bind looks up the three
 * rows, the okay button, and each row's kana, romaji and English text views. It gives each row and
 * the button a listener with an index from 0 to 3 and writes the kana for mode. onDestroyView
 * nulls all these references along with the view.
 */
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
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance=tracker;
        LifecycleTracker.addListener(this);
        Bundle args = this.getArguments();
        if (args!= null) {
            // Without a mode key, mode keeps whatever value it already holds; bind treats any
            // value other than 1 as hiragana.
            if (args.containsKey("mode")) {
                mode = args.getInt("mode");
            }
        }

        super.onCreate(state);
        // Restores the tracker that was active before the swap.
        LifecycleTracker.instance=previous;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.view = null;

        // These views belong to the destroyed hierarchy; clearing them lets it be collected while
        // the fragment instance lives on.
        question1Row = null;
        question2Row = null;
        question3Row = null;
        okayButton = null;
        question1Kana = null;
        question1Romaji = null;
        question1English = null;
        question2Kana = null;
        question2Romaji = null;
        question2English = null;
        question3Kana = null;
        question3Romaji = null;
        question3English = null;
    }

    @Override
    public final View findViewById(int viewId) {
        return this.view == null ? null : this.view.findViewById(viewId);
    }

    @Override
    public final void bind(ViewFinder finder) {

        question1Row = (LinearLayout) finder.findViewById(R.id.small_quiz_question1);
        question2Row = (LinearLayout) finder.findViewById(R.id.small_quiz_question2);
        question3Row = (LinearLayout) finder.findViewById(R.id.small_quiz_question3);
        okayButton = (Button) finder.findViewById(R.id.small_quiz_btn_next);
        question1Kana = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question1_answer1);
        question1Romaji = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question1_answer2);
        question1English = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question1_answer3);
        question2Kana = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question2_answer1);
        question2Romaji = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question2_answer2);
        question2English = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question2_answer3);
        question3Kana = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question3_answer1);
        question3Romaji = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question3_answer2);
        question3English = (DrMokouTextView) finder.findViewById(R.id.small_quiz_question3_answer3);
        // The null checks let a layout that lacks a given row or the button still bind the others.
        if (this.question1Row != null) {
            this.question1Row.setOnClickListener(new QuizClickListener(this, 0));
        }
        if (this.question2Row != null) {
            this.question2Row.setOnClickListener(new QuizClickListener(this, 1));
        }
        if (this.question3Row != null) {
            this.question3Row.setOnClickListener(new QuizClickListener(this, 2));
        }
        if (this.okayButton != null) {
            // Index 3 falls to the listener's default case, which posts the finish events.
            this.okayButton.setOnClickListener(new QuizClickListener(this, 3));
        }
        // Mode 1 shows katakana words and any other value shows hiragana ones; QuizClickListener
        // reveals the matching romaji and English using the same mode 1 test.
        if(mode==1){
            question1Kana.setText("アトム");
            question2Kana.setText("オマハ");
            question3Kana.setText("マイム");
        }
        else{
            question1Kana.setText("すしや");
            question2Kana.setText("にくや");
            question3Kana.setText("まくら");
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
        // Runs after onCreateView, so view is set when the listeners receive this fragment as a
        // finder.
        tracker.notifyListeners(this);
    }
}
