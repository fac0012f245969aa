/*
 * Reading practice screen that lists words for hiragana or katakana. onCreate reads mode from the
 * arguments, and onCreateView inflates the layout into view. bind sets up a vertical RecyclerView
 * and loads the words for mode from a plist asset into a ReadingAdapter. loadWords parses the
 * plist's top dictionary and expects a "words" array of dictionaries. It copies each entry's
 * Katakana, Romaji and English values into a ReadingWord. onDestroyView drops the view references.
 */
package app.screens;

import analytics.MyApplication_;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.root.moko.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import app.views.ViewBinder;
import app.views.ViewFinder;
import app.learn.ReadingAdapter;
import app.crashlytics.LifecycleTracker;
import app.models.ReadingWord;
import app.plist.PListArray;
import app.plist.PListDict;
import app.plist.PListException;
import app.plist.PListObject;
import app.plist.PListParser;

public final class ReadingQuizFragment extends ReadingPracticeFragment implements ViewFinder, ViewBinder {
    public static final int DEFAULT_ID = 0;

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
            // Without arguments or a mode key, mode keeps its default 0, which loadWords treats as
            // hiragana.
            if (args.containsKey("mode")) {
                mode = args.getInt("mode");
            }
        }

        MyApplication_ application = MyApplication_.instance;
        super.onCreate(state);
        // Restores the tracker that was active before this fragment's creation.
        LifecycleTracker.instance=previous;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.view = null;
        recyclerView = null;
    }

    @Override
    public final View findViewById(int viewId) {
        // Returns null before onCreateView and after onDestroyView, when view is null.
        return this.view == null ? null : this.view.findViewById(viewId);
    }

    @Override
    public final void bind(ViewFinder finder) {
        recyclerView=(RecyclerView) finder.findViewById(R.id.rv_reading);
        // Declares that the list's own size does not change with its content, so RecyclerView can
        // skip re-measuring on content changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Words are loaded afresh each time bind runs, replacing items.
        items=loadWords(getContext(),mode);
        ReadingAdapter adapter = new ReadingAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
    }

    // reads the word list for the given mode (0 = hiragana, otherwise katakana) from the assets
    private ArrayList loadWords(Context context, int mode){
        ArrayList arrayList = new ArrayList();
        InputStream is=null;
        try {
            if(mode==0) {
                is = context.getAssets().open("hiragana_reading_practice.plist");
            }
            else{
                is = context.getAssets().open("katakana_reading_practice.plist");
            }
        } catch (IOException e) {
            // The failure is only logged; execution continues to the parsing step.
            e.printStackTrace();
        }


        ReadingWord word;


        try {
            PListDict readingPractice = (PListDict) PListParser.parse(is);
            PListObject item = readingPractice.get("words");
            // A missing or non-array words entry fails this check and becomes a PListException,
            // which the catch below logs.
            if (item instanceof PListArray) {
                PListArray array = (PListArray) readingPractice.get("words");
                for (int i = 0; i < array.items.size(); i++) {
                    word = new ReadingWord();
                    PListDict readingItem = (PListDict) array.items.get(i);
                    // Both asset files are read with the same three keys.
                    word.katakana = readingItem.get("Katakana").value();
                    word.romaji = readingItem.get("Romaji").value();
                    word.english=readingItem.get("English").value();
                    arrayList.add(word);

                }
            } else {

                throw new PListException("key words is not PListArray object.");
            }
        }


        catch (PListException e) {
            // On a PListException the error is only logged and the list collected so far is
            // returned, so the screen shows no words rather than stopping.
            e.printStackTrace();
        }
        return arrayList;

    }


    public ReadingQuizFragment() {
        new HashMap();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        this.view = null;

        this.view = inflater.inflate(R.layout.fragment_quiz_reading, container, false);
        return this.view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracker.notifyListeners(this);
        // postResult runs after the tracker is notified, once the view hierarchy exists.
        postResult();
    }




}
