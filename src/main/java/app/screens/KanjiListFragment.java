/*
 * Screen listing kanji in a vertical RecyclerView. onCreate builds a SharedStateHolder around the
 * activity, and bind reads several parallel string and drawable resource arrays through that
 * holder's context, turns each index into a KanjiItem, and hands the list to a KanjiAdapter. The
 * RecyclerView reference and rootView are dropped in onDestroyView, while the holder stays for the
 * fragment's life.
 */
package app.screens;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.learn.KanjiAdapter;
import app.alphabet.KanjiItem;
import app.support.SharedStateHolder;
import app.crashlytics.LifecycleTracker;
import app.views.ViewBinder;
import app.views.ViewFinder;

public final class KanjiListFragment extends LearnKanjiFragment implements ViewFinder, ViewBinder {
    public static final int ZERO_INDEX = 0;
    public final LifecycleTracker tracker = new LifecycleTracker(7);
    public View rootView;

    public KanjiListFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The static tracker is made current only around this creation and the previous one is
        // restored once super.onCreate returns.
        LifecycleTracker previous = LifecycleTracker.instance;
        LifecycleTracker.instance = this.tracker;
        LifecycleTracker.addListener(this);
        // kanjiModel is set before postResult runs and is what bind later reads every resource
        // through.
        this.kanjiModel = new SharedStateHolder(getActivity(), this);
        postResult();
        super.onCreate(savedInstanceState);
        LifecycleTracker.instance = previous;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // This kanjiList is the RecyclerView field, cleared along with the view.
        this.kanjiList = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = null;
        this.rootView = inflater.inflate(R.layout.fragment_kanji_list, container, false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracker.notifyListeners(this);
    }

    @Override // views.ViewFinder
    public final View findViewById(int i) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override // views.ViewBinder
    public final void bind(ViewFinder viewFinder) {
        // The local list named kanjiList declared below shadows this field, so the view is reached
        // only through this.kanjiList and the bare name means the item list.
        this.kanjiList = (RecyclerView) viewFinder.findViewById(R.id.rv_kanji);
        SharedStateHolder sharedStateHolder = this.kanjiModel;
        List kanjiList = new ArrayList();
        String[] arrayKanji = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_alphabets_kanji_lite);
        String[] arrayEnglish = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_english_meaning);
        String[] arrayHeadline = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_headline);
        String[] arraySubtitle = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_subtitle);
        String[] arrayExplanation = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_explanation);
        String[] arrayOnBob = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_on_bob);
        String[] arrayKunBob = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_kun_bob);
        String[] arrayBackgroundColors = ((Context) sharedStateHolder.context).getResources().getStringArray(R.array.learn_detail_kanji_bg_color);
        TypedArray arrayDrawables = ((Context) sharedStateHolder.context).getResources().obtainTypedArray(R.array.learn_kanji_lite_image_resources);
        // The loop runs over arrayKanji's length and indexes every other array with the same i, so
        // each of them needs at least as many entries or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < arrayKanji.length; i++) {
            KanjiItem kanjiItem = new KanjiItem();
            kanjiItem.alphabet = Html.fromHtml(arrayKanji[i]);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000"
            // gives opaque red, and throws IllegalArgumentException on a string it cannot parse.
            kanjiItem.backgroundColor = Color.parseColor(arrayBackgroundColors[i]);
            kanjiItem.englishMeaning = Html.fromHtml(arrayEnglish[i]);
            kanjiItem.explanation = Html.fromHtml(arrayExplanation[i]);
            kanjiItem.headline = Html.fromHtml(arrayHeadline[i]);
            kanjiItem.subtitle = Html.fromHtml(arraySubtitle[i]);
            kanjiItem.onBob = Html.fromHtml(arrayOnBob[i]);
            kanjiItem.kunBob = Html.fromHtml(arrayKunBob[i]);
            // getResourceId returns the fallback 0 when the entry at i is not a resource
            // reference.
            kanjiItem.imageResource = arrayDrawables.getResourceId(i, 0);
            // The extra images array is found by name: the plain text of englishMeaning,
            // lower-cased, plus the suffix, e.g. "Water" becomes
            // "water_learn_kanji_lite_resources_more". getIdentifier returns 0 when no such array
            // exists, and obtainTypedArray then throws Resources.NotFoundException.
            TypedArray arrayMoreImages = ((Context) sharedStateHolder.context).getResources().obtainTypedArray(((Context) sharedStateHolder.context).getResources().getIdentifier(kanjiItem.englishMeaning.toString().toLowerCase() + "_learn_kanji_lite_resources_more", "array", ((Context) sharedStateHolder.context).getPackageName()));
            List moreImagesList = new ArrayList();
            for (int x = 0; x < arrayMoreImages.length(); x++) {
                moreImagesList.add(Integer.valueOf(arrayMoreImages.getResourceId(x, 0)));
            }
            kanjiItem.moreImages = moreImagesList;
            // Each TypedArray is recycled once read: the per-item one inside the loop, the
            // drawable array after it.
            arrayMoreImages.recycle();
            kanjiList.add(kanjiItem);
        }
        arrayDrawables.recycle();
        this.kanjiList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.kanjiList.setLayoutManager(linearLayoutManager);
        this.kanjiList.setItemAnimator(new DefaultItemAnimator());
        Context context = getContext();
        KanjiAdapter kanjiAdapter = new KanjiAdapter(context, kanjiList);
        this.kanjiList.setAdapter(kanjiAdapter);
    }
}
