/*
 * Shows one kanji's details (image, headline, subtitle, English meaning, on and kun readings,
 * explanation) from a KanjiItem passed in the fragment arguments under "model". onCreate stores
 * that item in quizModel before the superclass is created, and makes viewChangeNotifier the
 * current LifecycleTracker only for that span before restoring the previous one. onCreateView
 * inflates the layout into contentView, and onViewCreated hands the fragment to
 * viewChangeNotifier. bind fills the views through a ViewFinder, and this fragment is one itself,
 * searching contentView. onDestroyView drops the view references it holds.
 */
package app.screens;

import analytics.MyApplication_;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import listeners.IndexedClickListener;
import app.alphabet.KanjiItem;
import app.crashlytics.LifecycleTracker;
import views.DrMokouTextView;

public final class KanjiDetailFragment extends QuizPageFragment implements ViewFinder, ViewBinder {
    public View contentView;
    /**
     * The fragment's own notifier, built with 7. onCreate makes it current only around
     * super.onCreate, and onViewCreated notifies through it.
     */
    public final LifecycleTracker viewChangeNotifier = new LifecycleTracker(7);

    @Override
    public final void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while the superclass is being created
        LifecycleTracker previousNotifier = LifecycleTracker.instance;
        LifecycleTracker.instance = viewChangeNotifier;
        LifecycleTracker.addListener(this);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("model")) {
                // bind reads quizModel with no null check, so the fragment must be given a "model"
                // argument before its view is bound.
                quizModel = (KanjiItem) arguments.getParcelable("model");
            }
            if (arguments.containsKey("autoPlay")) {
                arguments.getBoolean("autoPlay");
            }
        }
        MyApplication_ application = MyApplication_.appInstance;
        super.onCreate(bundle);
        LifecycleTracker.instance = previousNotifier;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment keeps no views of the destroyed hierarchy;
        // findViewById then returns null until the next onCreateView.
        contentView = null;
        iconLeft = null;
        iconRight = null;
        questionText = null;
        answerText = null;
        firstOptionText = null;
        secondOptionText = null;
        thirdOptionText = null;
        feedbackText = null;
    }

    @Override
    public final void bind(ViewFinder finder) {
        // Each lookup goes through the given finder. When that finder is this fragment, the lookup
        // only works while contentView is set.
        this.iconLeft = (ImageView) finder.findViewById(R.id.iv_hero_image);
        this.iconRight = (ImageView) finder.findViewById(R.id.iv_more_images);
        questionText = (DrMokouTextView) finder.findViewById(R.id.tv_headline);
        answerText = (DrMokouTextView) finder.findViewById(R.id.tv_subtitle);
        firstOptionText = (DrMokouTextView) finder.findViewById(R.id.tv_english_meaning);
        secondOptionText = (DrMokouTextView) finder.findViewById(R.id.tv_on_reading);
        thirdOptionText = (DrMokouTextView) finder.findViewById(R.id.tv_kun_reading);
        feedbackText = (DrMokouTextView) finder.findViewById(R.id.tv_explanation);

        if(iconLeft !=null) {
            iconLeft.setOnClickListener(new IndexedClickListener(this, 9));
        }

        // From here on iconLeft, iconRight and the text views must all exist in the layout, and
        // quizModel must be set.
        iconLeft.setBackgroundColor(quizModel.backgroundColor);
        iconLeft.setImageResource(quizModel.imageResource);
        questionText.setText(quizModel.headline);
        answerText.setText(quizModel.subtitle);

        firstOptionText.setText(quizModel.englishMeaning);
        secondOptionText.setText(quizModel.onBob);
        thirdOptionText.setText(quizModel.kunBob);
        feedbackText.setText(quizModel.explanation);

        // For example, an item with zero extra images hides the more-images icon with GONE, so it
        // takes no space. One or more images show it.
        if(quizModel.moreImages.size() == 0) {
            iconRight.setVisibility(View.GONE);
        } else {
            iconRight.setVisibility(View.VISIBLE);
        }

        Log.d("TEST", "afterViews: "+quizModel.englishMeaning);
    }

    public KanjiDetailFragment() {
        new HashMap<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = null;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(R.layout.fragment_kanji_detail, group, false);
        return contentView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        viewChangeNotifier.notifyListeners(this);
    }

    @Override
    public final View findViewById(int id) {
        View view = this.contentView;
        // contentView is null before onCreateView and after onDestroyView, so a lookup outside
        // that window yields null instead of throwing.
        return view == null ? null : view.findViewById(id);
    }
}
