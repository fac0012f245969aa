/*
 * Shows the end-of-lesson screen in one of two forms, chosen by the "mode" argument that onCreate
 * stores in retryCount. Mode 0 keeps the layout's defaults, and mode 1 swaps in the katakana text,
 * badge and orange background. The fragment is its own ViewFinder, so bind looks up views in the
 * inflated root. bind wires the quiz and upgrade buttons, then hides the upgrade button when the
 * purchase flag in app.settings for that mode is set.
 */
package app.screens;

import analytics.MyApplication_;
import app.crashlytics.LifecycleTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.HashMap;

import views.DrMokouTextView;
import app.views.ViewBinder;
import app.views.ViewFinder;

public final class FinishLearnFragment2 extends CompletionFragment implements ViewFinder, ViewBinder {

    public final LifecycleTracker lifecycleHelper = new LifecycleTracker(7);

    public static final int DEFAULT_MODE = 0;

    public View rootView;

    public FinishLearnFragment2() {
        new HashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The global tracker instance points at this fragment's helper only for the length of
        // super.onCreate and is restored afterwards. Any read of LifecycleTracker.instance during
        // the parent's onCreate gets this helper.
        LifecycleTracker previousHelper = LifecycleTracker.instance;
        LifecycleTracker.instance = this.lifecycleHelper;
        LifecycleTracker.addListener(this);
        Bundle bundle = this.getArguments();
        // Without a "mode" argument, retryCount keeps the value it already had.
        if (bundle != null && bundle.containsKey("mode")) {
            this.retryCount = bundle.getInt("mode");
        }
        this.app = MyApplication_.appInstance;
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = previousHelper;
    }

    @Override
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleHelper.notifyListeners(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_finish_learn, container, false);

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the view references lets the destroyed hierarchy be collected while the
        // fragment instance itself lives on.
        super.onDestroyView();
        this.rootView = null;
        this.nextButton = null;
        this.messageText = null;
        this.badgeImage = null;
        this.container = null;
    }

    @Override
    public final void bind(ViewFinder finder) {
        this.nextButton = (Button) finder.findViewById(R.id.btn_upgrade);
        this.messageText = (DrMokouTextView) finder.findViewById(R.id.textView7);
        this.badgeImage = (ImageView) finder.findViewById(R.id.imageView8);
        this.container = (RelativeLayout) finder.findViewById(R.id.relative_all_bg);

        View quizButton = finder.findViewById(R.id.btn_quiz);
        if (quizButton != null) {
            quizButton.setOnClickListener(new FinishLearnClickListener(this, 0));
        }

        View btnUpgrade = this.nextButton;
        if (btnUpgrade != null) {
            btnUpgrade.setOnClickListener(new FinishLearnClickListener(this, 1));
        }

        // Only mode 1 changes the text and badge; mode 0 keeps what the layout inflated.
        if (this.retryCount == 1) {
            this.messageText.setText(getString(R.string.well_done_katakana_desc));
            this.badgeImage.setImageResource(R.drawable.welldonelogo_katakna);

        }
        // Mode 0 checks the hiragana flag, mode 1 the katakana flag, and any other mode never
        // hides the button. For example, mode 1 with fullKatakanaPurchased true makes it
        // INVISIBLE, and it still takes up its space in the layout.
        if (this.retryCount == 0 ?
                app.settings.fullHiraganaPurchased :
                this.retryCount == 1 && app.settings.fullKatakanaPurchased) {
            this.nextButton.setVisibility(View.INVISIBLE);
        }

        if (this.retryCount == 1) {
            this.container.setBackgroundResource(R.drawable.katakana_orange_bg);
        }
    }
}
