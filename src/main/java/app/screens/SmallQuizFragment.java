/*
 * Sets up a three-choice quiz screen with a next button. onCreate reads an optional "mode" int
 * from the argument bundle before the parent's onCreate, with viewNotifier installed as
 * LifecycleTracker.instance around it. onCreateView inflates the layout into contentView, and
 * onViewCreated passes this fragment to viewNotifier as a ViewFinder. bind looks up the three
 * question rows and the next button, gives each a SmallQuizClickListener with indices 0 to 3, and
 * builds two-line answer texts whose words depend on mode.
 */
package app.screens;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

import com.root.moko.R;

import java.util.HashMap;

/**
 * Small quiz fragment page.
 */
public class SmallQuizFragment extends SmallQuizBaseFragment implements ViewFinder, ViewBinder {
	public static final int DEFAULT_VALUE = 0;
	public View contentView;
	public final LifecycleTracker viewNotifier = new LifecycleTracker(7);

	public SmallQuizFragment() {
		new HashMap<>();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// use this fragment's notifier while the parent is created, then restore the previous one
		LifecycleTracker previousNotifier = LifecycleTracker.instance;
		LifecycleTracker.instance = viewNotifier;
		LifecycleTracker.addListener(this);
		BaseBundle args = u;
		// With no bundle, or no "mode" key, mode keeps whatever value it already holds.
		if (args != null) {
			if (args.containsKey("mode")) {
				mode = args.getInt("mode");
			}
			if (args.containsKey("question")) {
				args.getString("question");
			}
		}
		super.onCreate(bundle);
		LifecycleTracker.instance = previousNotifier;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		contentView = null;
		// Clearing the view fields after destruction leaves this fragment holding no reference to
		// the destroyed layout.
		question1_btn = null;
		question2_btn = null;
		question3_btn = null;
		next_btn = null;
	}

	@Override
	public final void bind(ViewFinder views) {
		question1_btn = (LinearLayout) views.findViewById(R.id.small_quiz_question1);
		question2_btn = (LinearLayout) views.findViewById(R.id.small_quiz_question2);
		question3_btn = (LinearLayout) views.findViewById(R.id.small_quiz_question3);
		next_btn = (Button) views.findViewById(R.id.small_quiz_btn_next);

		View question1 = question1_btn;
		// Each listener is attached only if its view was found; the rows get indices 0, 1 and 2,
		// and next gets 3.
		if (question1 != null) {
			question1.setOnClickListener(new SmallQuizClickListener(this, 0));
		}
		View question2 = question2_btn;
		if (question2 != null) {
			question2.setOnClickListener(new SmallQuizClickListener(this, 1));
		}
		View question3 = question3_btn;
		if (question3 != null) {
			question3.setOnClickListener(new SmallQuizClickListener(this, 2));
		}
		View next = next_btn;
		if (next != null) {
			next.setOnClickListener(new SmallQuizClickListener(this, 3));
		}

		// Unlike the rows above, next_btn is used without a null check, so the layout must contain
		// R.id.small_quiz_btn_next.
		next_btn.setVisibility(View.VISIBLE);

		// Mode 1 picks one word set; any other value, including 0, picks the other.
		if (mode == 1) {

			// Span ends are exclusive: in "Atomu\nAtom", 0 to 5 covers "Atomu", index 5 is the
			// line break, and 6 to 10 covers "Atom", so each line gets its own color.
			SpannableString answerTxt1 = new SpannableString("Atomu" + "\n"
					+ "Atom");
			// set span
			answerTxt1.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_first_line)),
					0, 5, 0);
			// set span
			answerTxt1.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_second_line)),
					6, 10, 0);

			SpannableString answerTxt2 = new SpannableString("Omaha" + "\n"
					+ "Omaha USA");
			// set span
			answerTxt2.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_first_line)),
					0, 5, 0);
			// set span
			answerTxt2.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_second_line)),
					6, 15, 0);

			SpannableString answerTxt3 = new SpannableString("Maimu" + "\n"
					+ "Mime");
			// set span
			answerTxt3.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_first_line)),
					0, 5, 0);
			// set span
			answerTxt3.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_second_line)),
					6, 10, 0);

		} else {
			// Same layout with longer words: "Sushiya" spans 0 to 7, the break sits at 7, and "A
			// sushi bar" spans 8 to 19, the full length.
			SpannableString answerTxt1 = new SpannableString("Sushiya" + "\n"
					+ "A sushi bar");
			// set span
			answerTxt1.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_first_line)),
					0, 7, 0);
			// set span
			answerTxt1.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_second_line)),
					8, 19, 0);

			SpannableString answerTxt2 = new SpannableString("Nikuya" + "\n"
					+ "Butcher");
			// set span
			answerTxt2.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_first_line)),
					0, 6, 0);
			// set span
			answerTxt2.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_second_line)),
					7, 14, 0);

			SpannableString answerTxt3 = new SpannableString("Makura" + "\n"
					+ "Pillow");
			// set span
			answerTxt3.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_first_line)),
					0, 6, 0);
			// set span
			answerTxt3.setSpan(new ForegroundColorSpan(t().getColor(R.color.btn_quiz_answer_second_line)),
					7, 13, 0);

		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = null;
		contentView = inflater.inflate(R.layout.fragment_small_quiz_learning, container, false);
		return contentView;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		viewNotifier.notifyListeners(this);
	}

	@Override
	public final View findViewById(int id) {
		// Resolves ids against contentView; null before inflation or after onDestroyView.
		View root = contentView;
		return root == null ? null : root.findViewById(id);
	}

}
