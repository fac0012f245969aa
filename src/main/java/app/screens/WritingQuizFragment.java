/*
 * Writing practice for one letter. onCreate reads "mode" and creates the SharedStateHolder while
 * this fragment's own LifecycleTracker is the global instance. onViewCreated hands this fragment
 * to the tracker's listeners and calls postResult. bind finds the letter, reset, check and drawing
 * views and shows a "Write" prompt for the letter at letterIndex. The letter data loaded on the
 * first bind survives view destruction, so a recreated view reuses it.
 */
package app.screens;

import GetSet.SignatureClass;

import app.alphabet.LetterDetail;
import analytics.MyApplication_;
import app.support.SharedStateHolder;
import app.views.ViewBinder;
import app.views.ViewFinder;
import app.crashlytics.LifecycleTracker;

import com.root.moko.R;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import views.DrMokouTextView;

public final class WritingQuizFragment extends WritingPracticeFragment implements ViewFinder, ViewBinder {

    public static final int DEFAULT_MODE            = 0;

    public WritingQuizFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The global tracker is this fragment's own only during onCreate, including
        // super.onCreate, and the previous instance is put back afterwards.
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = tracker;
        LifecycleTracker.addListener(this);
        BaseBundle args = this.getArguments();
        if (args != null && args.containsKey("mode")) {
            mode = args.getInt("mode");
        }
        MyApplication_ application = MyApplication_.instance;
        presenter = new SharedStateHolder(getActivity(), this);
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = null;
        rootView = inflater.inflate(R.layout.fragment_quiz_writing, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Only view references are cleared; letters and letterDetail stay, so the next bind skips
        // reloading them.
        letterText = null;
        resetText = null;
        checkText = null;
        signature = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracker.notifyListeners(this);
        postResult();
    }

    public final LifecycleTracker tracker = new LifecycleTracker(7);

    public View rootView;

    @Override
    public final View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final void bind(ViewFinder finder) {

        letterText = (DrMokouTextView) finder.findViewById(R.id.tv_alphabet);
        resetText = (DrMokouTextView) finder.findViewById(R.id.tv_reset);
        checkText = (DrMokouTextView) finder.findViewById(R.id.tv_check);
        signature = (SignatureClass) finder.findViewById(R.id.write_view);
        if(checkText !=null) {
            // Check gets slot 0 and reset gets slot 1 of SaveImageClickListener, both bound to
            // this fragment.
            checkText.setOnClickListener(new SaveImageClickListener(this, 0));
        }
        if(resetText !=null) {
            resetText.setOnClickListener(new SaveImageClickListener(this, 1));
        }

        Log.d("TEST", "default position "+letterIndex);

        // The first bind always loads the items; later binds reload only if the list or the letter
        // is missing. In both cases letterIndex must lie within the loaded list.
        if (firstRun) {
            letters = presenter.loadLearnItems(mode);
            letterDetail = (LetterDetail) letters.get(letterIndex);
            firstRun = false;
        }

        else if (letters == null|| letterDetail == null){
            letters = presenter.loadLearnItems(mode);
            letterDetail = (LetterDetail) letters.get(letterIndex);

        }

        // letterText and letterDetail must be non-null here; for example, the letter "b" shows
        // "Write B".
        letterText.setText("Write " + letterDetail.letter.toUpperCase());


    }

}
