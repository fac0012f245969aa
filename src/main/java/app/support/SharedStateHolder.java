/*
 * Serves several unrelated roles from one class, each chosen by the constructor and each giving
 * its own meaning to the four untyped fields holder, settings, items and context. Every method
 * casts those fields to the types that one particular constructor stored, so a method only works
 * on an instance built by the matching constructor. The roles include a chain of variable scopes
 * evaluated through an AnalyticsHub, a bridge from BaseActionMode callbacks to a platform
 * ActionMode.Callback, and a serial task queue on an executor. Others persist a Bundle to
 * SharedPreferences as JSON, check required fields before building BinaryImageInfo and OsInfo,
 * load LetterDetail lists from parallel resource arrays, and index emoji metadata read from a
 * flatbuffer.
 */
package app.support;

import actionmode.ActionModeAdapter;
import actionmode.BaseActionMode;
import actionmode.ModeCallback;

import adapters.ValueAdapter;

import analytics.MyApplication_;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.q_2;
import androidx.emoji2.text.v_2;
import androidx.lifecycle.w;

import app.quiz.FragmentTransactionBuilder;

import cancel.CancelListener;

import checks.CheckUtils;

import collection.ArrayBackedMap;
import collection.LongKeyMap;
import collection.SimpleMap;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.ra;
import com.root.moko.R;
import com.twitter.sdk.android.core.internal.scribe.k_2;

import common.Defaults;
import common.ShareErrorLogger;

import engine.AnalyticsHub;

import flatbuffer.FlatTable;
import flatbuffer.MetadataIndex;

import handlers.MessageCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.alphabet.LetterDetail;

import menu.ActionMenu;
import menu.MenuAdapter;
import menu.MenuItemAdapter;

import menuitems.CompatMenuItem;

import metrics.MetricsLogger;
import metrics.MetricsRuntime;
import metrics.ResultClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pools.IndexedEntry;
import pools.ObjectPool;

import report.BinaryImageInfo;
import report.OsInfo;

import stacktrace.TraceTrimmer;

import state.ChangeListener;

import tasks.BaseTask;
import tasks.ContinuationListener;
import tasks.TaskImpl;

import twitter.GuestSessionSource;
import twitter.SessionCore;
import twitter.SessionStore;
import twitter.SoundSetup;

import util.Checks;

import values.ValueHolder;

import workers.ShareLauncher;

/**
 * ModeCallback methods forward to the ActionMode.Callback kept in settings, and onCancel works on
 * the view, container and operation stored by the four-argument View constructor.
 */
public final class SharedStateHolder implements ModeCallback, CancelListener {
    public static volatile SharedStateHolder instance;
    public static SharedStateHolder fallbackInstance;

    /**
     * The runtime type of each of these four fields depends on the constructor used; read the
     * constructor that matches a method before changing either.
     */
    public Object holder;
    public Object settings;
    public Object items;
    public Object context;

    // The type selects which set of fields is filled; 16 and 17 leave every field unset.
    public SharedStateHolder(int type) {
        // Type 2 fills three ObjectPool instances, each built with 256 and 0, plus an empty
        // 32-slot IndexedEntry array in holder.
        if (type == 2) {
            settings = new ObjectPool(256, 0);
            items = new ObjectPool(256, 0);
            context = new ObjectPool(256, 0);
            holder = new IndexedEntry[32];
        } else if (type == 3) {
            // Type 3 makes items a SimpleMap, which is the edge map that visitDependency reads:
            // each node maps to an ArrayList of the nodes it depends on.
            settings = new ObjectPool(10, 1);
            items = new SimpleMap();
            context = new ArrayList();
            holder = new HashSet();
        } else if (type == 6) {
            settings = new ArrayBackedMap();
            items = new SparseArray();
            context = new LongKeyMap();
            holder = new ArrayBackedMap();
        } else if (type == 8) {
            settings = null;
            items = new ArrayList();
            context = null;
            holder = "";
        } else if (type == 9) {
            // Type 9 builds a root scope in context, with no parent and a fresh AnalyticsHub(20),
            // then a child scope of it in items. The order matters: context must exist before
            // createChildScope is called on it, and holder must exist before "require" is bound to
            // a ra that wraps it. setVariable on the root puts directly into its own map because
            // the root has no parent.
            settings = new AnalyticsHub(20);
            context = new SharedStateHolder((SharedStateHolder) null, (AnalyticsHub) settings);
            items = ((SharedStateHolder) context).createChildScope();
            holder = new w();
            ((SharedStateHolder) context).setVariable("require", new ra((w) holder));
            ((w) holder).a.put("internal.platform", (Callable) a8_2::new);
            ((SharedStateHolder) context).setVariable("runtime.counter", new g_2(0.0));
        } else if (type == 12) {
            // Type 12 makes a Handler on the main looper whose messages go to a MessageCallback
            // built with this and 2; settings is a plain Object.
            settings = new Object();
            items = new Handler(Looper.getMainLooper(), new MessageCallback(this, 2));
        } else if (type != 16 && type != 17) {
            // For any other type, holder ends up as a ScribeClientHolder wrapping a client built
            // from the session manager, guest session provider and composer context fetched on the
            // lines just below.
            holder = new ScribeClientHolder((Object) null);
            settings = SessionCore.getInstance().sessionManager;
            items = SessionCore.getInstance().getGuestSessionProvider();
            context = SoundSetup.getInstance().getContext("com.twitter.sdk.android:tweet-composer");
            k_2 scribeConfig = com.twitter.sdk.android.core.internal.scribe.a_2.c("TweetComposer");
            holder = new ScribeClientHolder(new com.twitter.sdk.android.core.internal.scribe.a_2((Context) context, (SessionStore) settings, (GuestSessionSource) items, SoundSetup.getInstance().idManager, scribeConfig));
        }
    }

    /**
     * Collects the name of every missing required property before throwing, so one exception lists
     * them all. settings, items and context are required, and holder, passed as the last argument,
     * may be null. For example, if only items is null, str becomes " size" and the message is
     * "Missing required properties: size".
     */
    public final BinaryImageInfo buildMemoryMap() {
        String str = (Long) settings == null ? " baseAddress" : "";
        if ((Long) items == null) {
            str = str.concat(" size");
        }
        if ((String) context == null) {
            str = FragmentTransactionBuilder.concat(str, " name");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new BinaryImageInfo((Long) settings, (Long) items, (String) context, (String) holder);
    }

    /**
     * Uses the same check-then-build pattern as buildMemoryMap, but here all four fields are
     * required, including the Boolean in holder. If only settings is null, the message is "Missing
     * required properties: platform".
     */
    public final OsInfo buildDeviceInfo() {
        String str = (Integer) settings == null ? " platform" : "";
        if ((String) items == null) {
            str = str.concat(" version");
        }
        if ((String) context == null) {
            str = FragmentTransactionBuilder.concat(str, " buildVersion");
        }
        if ((Boolean) holder == null) {
            str = FragmentTransactionBuilder.concat(str, " jailbroken");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new OsInfo((Integer) settings, (String) items, (String) context, (Boolean) holder);
    }

    /**
     * Performs a depth-first topological sort over the edges in items (type 3 instance), so every
     * node is added to orderedDependents only after all nodes it maps to. currentDependents holds
     * the nodes on the current recursion path. For example, with edges a→[b] and b→[c], visiting a
     * adds c, then b, then a. With a→[b] and b→[a], visiting a reaches a again while it is still
     * on the path, and the method throws.
     */
    public final void visitDependency(Object t, ArrayList orderedDependents, HashSet currentDependents) {
        // This check runs before the cycle check, so in a diamond (a→b, a→c, b→d, c→d) d is
        // skipped on its second visit instead of being reported as a cycle.
        if (orderedDependents.contains(t)) {
            return;
        }
        if (currentDependents.contains(t)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        currentDependents.add(t);
        SimpleMap edges = (SimpleMap) items;
        // A node with no entry in the map is treated as a leaf with no dependencies.
        ArrayList arrayList = (ArrayList) edges.getOrDefault(t, null);
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                visitDependency(arrayList.get(i), orderedDependents, currentDependents);
            }
        }
        // The node leaves the path set before it is recorded, so later visits reach the early
        // return above rather than the cycle error.
        currentDependents.remove(t);
        orderedDependents.add(t);
    }

    /**
     * Caches one MenuAdapter per ActionMenu in the SimpleMap held in holder, so repeated
     * action-mode callbacks for the same menu receive the same Menu object. Requires the (Context,
     * ActionMode.Callback) constructor.
     */
    public final Menu getMenu(ActionMenu sourceMenu) {
        SimpleMap wrappers = (SimpleMap) holder;
        Menu menu = (Menu) wrappers.getOrDefault(sourceMenu, null);
        if (menu == null) {
            menu = new MenuAdapter((Context) context, sourceMenu);
            wrappers.put(sourceMenu, menu);
        }
        return menu;
    }

    /**
     * Value 0 selects the hiragana resource arrays, 1 the katakana ones, and any other value
     * returns an empty list. Within each, the purchase flag on settings (a MyApplication_
     * instance) picks the full or lite arrays. Each array is indexed in parallel with letters, so
     * each must have at least as many entries as letters or the loop throws
     * ArrayIndexOutOfBoundsException. Requires the FragmentActivity constructor, which puts the
     * application in settings and the activity in context.
     */
    public final ArrayList<LetterDetail> loadLearnItems(int fullLite) {
        ArrayList<LetterDetail> arrayList;
        if (fullLite == 0) {
            if (((MyApplication_) settings).settings.fullHiraganaPurchased) {
                arrayList = new ArrayList<>();
                String[] letters = ((Context) context).getResources().getStringArray(R.array.learn_alphabets_full);
                String[] firstLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_first_line_full);
                String[] secondLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_second_line_full);
                String[] audios = ((Context) context).getResources().getStringArray(R.array.learn_audio_full);
                String[] mokuAudios = ((Context) context).getResources().getStringArray(R.array.learn_moku_audio_full);
                String[] bgColors = ((Context) context).getResources().getStringArray(R.array.learn_bg_color_full);
                String[] gifImages = ((Context) context).getResources().getStringArray(R.array.learn_gif_image_full);
                TypedArray images = ((Context) context).getResources().obtainTypedArray(R.array.learn_image_full);
                TypedArray tapImages = ((Context) context).getResources().obtainTypedArray(R.array.learn_tap_image_full);
                for (int i = 0; i < letters.length; i++) {
                    LetterDetail letterDetail = new LetterDetail();
                    letterDetail.letter = letters[i];
                    letterDetail.firstLine = firstLines[i];
                    letterDetail.secondLine = secondLines[i];
                    // getResourceId returns 0 when the slot holds no resource.
                    letterDetail.imageResId = images.getResourceId(i, 0);
                    letterDetail.tapImageResId = tapImages.getResourceId(i, 0);
                    letterDetail.audio = audios[i];
                    letterDetail.mokuAudio = mokuAudios[i];
                    // Color.parseColor throws IllegalArgumentException for a malformed color
                    // string, which aborts the whole load.
                    letterDetail.backgroundColor = Color.parseColor(bgColors[i]);
                    letterDetail.gifImage = gifImages[i];
                    arrayList.add(letterDetail);
                }
                // Both TypedArrays are recycled only after the loop, since the loop still reads
                // from them; they must not be touched after this.
                images.recycle();
                tapImages.recycle();
            } else {
                arrayList = new ArrayList<>();
                String[] letters = ((Context) context).getResources().getStringArray(R.array.learn_alphabets_lite);
                String[] firstLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_first_line_lite);
                String[] secondLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_second_line_lite);
                String[] audios = ((Context) context).getResources().getStringArray(R.array.learn_audio_lite);
                String[] mokuAudios = ((Context) context).getResources().getStringArray(R.array.learn_moku_audio_lite);
                String[] bgColors = ((Context) context).getResources().getStringArray(R.array.learn_bg_color_lite);
                String[] gifImages = ((Context) context).getResources().getStringArray(R.array.learn_gif_image_lite);
                TypedArray images = ((Context) context).getResources().obtainTypedArray(R.array.learn_image_lite);
                TypedArray tapImages = ((Context) context).getResources().obtainTypedArray(R.array.learn_tap_image_lite);
                for (int i = 0; i < letters.length; i++) {
                    LetterDetail letterDetail = new LetterDetail();
                    letterDetail.letter = letters[i];
                    letterDetail.firstLine = firstLines[i];
                    letterDetail.secondLine = secondLines[i];
                    letterDetail.imageResId = images.getResourceId(i, 0);
                    letterDetail.tapImageResId = tapImages.getResourceId(i, 0);
                    letterDetail.audio = audios[i];
                    letterDetail.mokuAudio = mokuAudios[i];
                    letterDetail.backgroundColor = Color.parseColor(bgColors[i]);
                    letterDetail.gifImage = gifImages[i];
                    arrayList.add(letterDetail);
                }
                images.recycle();
                tapImages.recycle();
            }
        } else if (fullLite == 1) {
            if (((MyApplication_) settings).settings.fullKatakanaPurchased) {
                arrayList = new ArrayList<>();
                String[] letters = ((Context) context).getResources().getStringArray(R.array.learn_alphabets_kana_full);
                String[] firstLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_first_line_kana_full);
                String[] secondLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_second_line_kana_full);
                String[] audios = ((Context) context).getResources().getStringArray(R.array.learn_audio_kana_full);
                String[] mokuAudios = ((Context) context).getResources().getStringArray(R.array.learn_moku_audio_kana_full);
                String[] bgColors = ((Context) context).getResources().getStringArray(R.array.learn_bg_color_kana_full);
                String[] gifImages = ((Context) context).getResources().getStringArray(R.array.learn_gif_image_kana_full);
                String[] linkedStories = ((Context) context).getResources().getStringArray(R.array.learning_alphabated_linked_stories);
                TypedArray images = ((Context) context).getResources().obtainTypedArray(R.array.learn_image_kana_full);
                TypedArray tapImages = ((Context) context).getResources().obtainTypedArray(R.array.learn_tap_image_kana_full);
                for (int i = 0; i < letters.length; i++) {
                    LetterDetail letterDetail = new LetterDetail();
                    letterDetail.letter = letters[i];
                    letterDetail.firstLine = firstLines[i];
                    letterDetail.secondLine = secondLines[i];
                    letterDetail.imageResId = images.getResourceId(i, 0);
                    letterDetail.tapImageResId = tapImages.getResourceId(i, 0);
                    letterDetail.audio = audios[i];
                    letterDetail.mokuAudio = mokuAudios[i];
                    letterDetail.backgroundColor = Color.parseColor(bgColors[i]);
                    letterDetail.gifImage = gifImages[i];
                    // Scans the linked-stories names for one equal to this letter, ignoring case.
                    // On a match, it looks up a drawable whose name is built from the letter and
                    // the katakana suffix. getIdentifier yields 0 when no such drawable exists.
                    for (int j = 0; j < linkedStories.length; j++) {
                        if (letters[i].equalsIgnoreCase(linkedStories[j])) {
                            String str = FragmentTransactionBuilder.concat(new StringBuilder(), letters[i], "_katakana_link_story");
                            letterDetail.storyImageResId = ((Context) context).getResources().getIdentifier(str, "drawable", ((Context) context).getPackageName());
                            break;
                        }
                        // Each non-matching entry sets the id to 0, and a later match overwrites
                        // it and stops the scan.
                        letterDetail.storyImageResId = 0;
                    }
                    arrayList.add(letterDetail);
                }
                images.recycle();
                tapImages.recycle();
            } else {
                arrayList = new ArrayList<>();
                String[] letters = ((Context) context).getResources().getStringArray(R.array.learn_alphabets_kana_lite);
                String[] firstLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_first_line_kana_lite);
                String[] secondLines = ((Context) context).getResources().getStringArray(R.array.learn_detail_second_line_kana_lite);
                String[] audios = ((Context) context).getResources().getStringArray(R.array.learn_audio_kana_lite);
                String[] mokuAudios = ((Context) context).getResources().getStringArray(R.array.learn_moku_audio_kana_lite);
                String[] bgColors = ((Context) context).getResources().getStringArray(R.array.learn_bg_color_kana_lite);
                String[] gifImages = ((Context) context).getResources().getStringArray(R.array.learn_gif_image_kana_lite);
                String[] linkedStories = ((Context) context).getResources().getStringArray(R.array.learning_alphabated_linked_stories);
                TypedArray images = ((Context) context).getResources().obtainTypedArray(R.array.learn_image_kana_lite);
                TypedArray tapImages = ((Context) context).getResources().obtainTypedArray(R.array.learn_tap_image_kana_lite);
                for (int i = 0; i < letters.length; i++) {
                    LetterDetail letterDetail = new LetterDetail();
                    letterDetail.letter = letters[i];
                    letterDetail.firstLine = firstLines[i];
                    letterDetail.secondLine = secondLines[i];
                    letterDetail.imageResId = images.getResourceId(i, 0);
                    letterDetail.tapImageResId = tapImages.getResourceId(i, 0);
                    letterDetail.audio = audios[i];
                    letterDetail.mokuAudio = mokuAudios[i];
                    letterDetail.backgroundColor = Color.parseColor(bgColors[i]);
                    letterDetail.gifImage = gifImages[i];
                    for (int j = 0; j < linkedStories.length; j++) {
                        if (letters[i].equalsIgnoreCase(linkedStories[j])) {
                            // This performs the same lookup as the full katakana branch, with this
                            // branch's suffix string.
                            String str2 = FragmentTransactionBuilder.concat(new StringBuilder(), letters[i], "_katana_link_story");
                            letterDetail.storyImageResId = ((Context) context).getResources().getIdentifier(str2, "drawable", ((Context) context).getPackageName());
                            break;
                        }
                        letterDetail.storyImageResId = 0;
                    }
                    arrayList.add(letterDetail);
                }
                images.recycle();
                tapImages.recycle();
            }
        } else {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Passes context to FragmentTransactionBuilder.notifyWaiting while holding the monitor of
     * settings, serializing it with any other code synchronized on that object.
     */
    public final void flush() {
        synchronized (settings) {
            FragmentTransactionBuilder.notifyWaiting(context);
        }
    }

    /**
     * Requires the Executor constructor with type 15, where items starts as an already-completed
     * task and context is a private lock object. Each call chains the callable behind the current
     * tail task in items, then replaces the tail with a continuation of the new task, so callables
     * run one after another in submission order. The lock makes the read-and-replace of items
     * atomic across threads. It returns the callable's own task, not the new tail.
     */
    public final TaskImpl submitTask(Callable callable) {
        synchronized (context) {
            TaskImpl task = ((BaseTask) items).continueWithTask((Executor) settings, new ShareLauncher(this, callable, 25));
            items = task.continueWithTask((Executor) settings, new i3_2(this, 8));
            return task;
        }
    }

    /**
     * Does the same as submitTask, but builds the continuation by hand. The tail in items must be
     * a TaskImpl for the cast below.
     */
    public final TaskImpl submitTaskChained(Callable callable) {
        synchronized (context) {
            BaseTask current = (BaseTask) items;
            Executor executor = (Executor) settings;
            ShareLauncher launcher = new ShareLauncher(this, callable, 25);
            TaskImpl previous = (TaskImpl) current;
            TaskImpl next = new TaskImpl();
            ContinuationListener listener = new ContinuationListener(executor, launcher, next, 1);
            // The listener is enqueued before flushIfComplete, so it is among the listeners
            // flushed when previous has already finished.
            previous.listenerQueue.enqueue(listener);
            previous.flushIfComplete();
            items = next.continueWithTask((Executor) settings, new i3_2(this, 8));
            return next;
        }
    }

    // Entries are persisted as a JSON array of {"n": name, "v": value, "t": "s" | "d" | "l"}.
    public final Bundle loadBundle() {
        // Context caches the loaded Bundle, so SharedPreferences is read and parsed only on the
        // first call or until saveBundle replaces it. settings is the preferences key and holder
        // the ResultClickListener, as set by that single-argument constructor.
        if (((Bundle) context) == null) {
            String string = ((ResultClickListener) holder).getPreferences().getString((String) settings, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            int typeIndex = -1;
                            // For a one-character string, hashCode equals its char code: 100 is
                            // 'd', 108 is 'l' and 115 is 's'. The equals checks guard against
                            // longer strings with the same hash. Result: 0 means String, 1 Double,
                            // 2 Long, and -1 unknown.
                            int hashCode = type.hashCode();
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode == 115 && type.equals("s")) {
                                        typeIndex = 0;
                                    }
                                } else if (type.equals("l")) {
                                    typeIndex = 2;
                                }
                            } else if (type.equals("d")) {
                                typeIndex = 1;
                            }
                            // For example, {"n":"count","v":"42","t":"l"} becomes putLong("count",
                            // 42L). An unknown tag logs a warning and skips only that entry.
                            if (typeIndex != 0) {
                                if (typeIndex != 1) {
                                    if (typeIndex == 2) {
                                        bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
                                    } else {
                                        MetricsLogger logger = ((MetricsRuntime) ((ResultClickListener) holder).runtime).logger;
                                        MetricsRuntime.ensureInitialized(logger);
                                        logger.warnLog.logValue("Unrecognized persisted bundle type. Type", type);
                                    }
                                } else {
                                    bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                                }
                            } else {
                                bundle.putString(name, jsonObject.getString("v"));
                            }
                        } catch (JSONException | NumberFormatException e) {
                            MetricsLogger logger2 = ((MetricsRuntime) ((ResultClickListener) holder).runtime).logger;
                            MetricsRuntime.ensureInitialized(logger2);
                            logger2.warnLog.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Context is set only after the whole array has been read. If the string
                    // itself is not a valid JSON array, nothing is stored and the fallback below
                    // applies.
                    context = bundle;
                } catch (JSONException e) {
                    MetricsLogger logger3 = ((MetricsRuntime) ((ResultClickListener) holder).runtime).logger;
                    MetricsRuntime.ensureInitialized(logger3);
                    logger3.warnLog.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if (((Bundle) context) == null) {
                // Falls back to the empty Bundle created by the ResultClickListener constructor
                // when nothing is stored or parsing failed.
                context = (Bundle) items;
            }
        }
        return (Bundle) context;
    }

    /**
     * A null bundle is treated as empty, and an empty one removes the key instead of storing "[]".
     * Values are stored through toString with a type tag. Only String, Long and Double are kept:
     * an Integer, for example, is logged and skipped, so it will not come back on load. Null
     * values are skipped silently. Double 2.5 is stored as {"n":key,"v":"2.5","t":"d"}.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((ResultClickListener) holder).getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) settings);
        } else {
            String str = (String) settings;
            JSONArray jsonArray = new JSONArray();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("n", key);
                        jsonObject.put("v", value.toString());
                        if (value instanceof String) {
                            jsonObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jsonObject.put("t", "l");
                        } else if (value instanceof Double) {
                            jsonObject.put("t", "d");
                        } else {
                            MetricsLogger logger = ((MetricsRuntime) ((ResultClickListener) holder).runtime).logger;
                            MetricsRuntime.ensureInitialized(logger);
                            logger.warnLog.logValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            // continue skips the put below, so the unsupported value never reaches
                            // the array.
                            continue;
                        }
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        MetricsLogger logger2 = ((MetricsRuntime) ((ResultClickListener) holder).runtime).logger;
                        MetricsRuntime.ensureInitialized(logger2);
                        logger2.warnLog.logValue("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            edit.putString(str, jsonArray.toString());
        }
        // apply writes the preferences asynchronously, while the next line makes later loadBundle
        // calls return this exact Bundle without rereading storage.
        edit.apply();
        context = bundle;
    }

    /**
     * Indexes emoji metadata. holder keeps the typeface, settings the metadata table, items a char
     * buffer of entry codepoints, and context a v_2 that each entry is passed into.
     */
    public SharedStateHolder(Typeface typeface, MetadataIndex metadataIndex) {
        holder = typeface;
        settings = metadataIndex;
        context = new v_2(1024);
        // Field 6 of the metadata table points to the vector of emoji entries; its length sizes the codepoint buffer.
        FlatTable table = (MetadataIndex) settings;
        int listOffset = table.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            // Offsets in the buffer are relative to where they are stored. For example, if
            // listOffset is 8 and position is 100, the offset is read at 108; if it holds 20, the
            // vector starts at 128, and its first int is the entry count.
            int vectorPosition = listOffset + table.position;
            int vectorStart = table.buffer.getInt(vectorPosition) + vectorPosition;
            listLength = table.buffer.getInt(vectorStart);
        } else {
            // An absent field gives zero entries, an empty char array, and no loop iterations.
            listLength = 0;
        }
        // Two chars are reserved per entry because Character.toChars writes a surrogate pair for
        // codepoints above U+FFFF. Entry 3 writes at index 6 and, when needed, 7; a codepoint in
        // the basic plane leaves its second slot as 0.
        items = new char[listLength * 2];
        FlatTable table2 = (MetadataIndex) settings;
        int listOffset2 = table2.fieldOffset(6);
        int count;
        if (listOffset2 != 0) {
            int vectorPosition = listOffset2 + table2.position;
            int vectorStart = table2.buffer.getInt(vectorPosition) + vectorPosition;
            count = table2.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            q_2 rasterizer = new q_2(this, i);
            FlatTable item = rasterizer.c();
            // Field 4 of an entry is its codepoint; when the field is absent, 0 is written.
            int codepointOffset = item.fieldOffset(4);
            Character.toChars(codepointOffset != 0 ? item.buffer.getInt(codepointOffset + item.position) : 0, (char[]) items, i * 2);
            // Requires b() to be positive before 0 and b() - 1 are passed to context's a method.
            Checks.checkArgument("invalid metadata codepoint length", rasterizer.b() > 0);
            ((v_2) context).a(rasterizer, 0, rasterizer.b() - 1);
        }
    }

    /**
     * Used by loadLearnItems: settings holds the application instance, and both items and context
     * hold the activity.
     */
    public SharedStateHolder(androidx.fragment.app.FragmentActivity owner, Object value) {
        this.items = owner;
        this.holder = value;
        this.settings = MyApplication_.appInstance;
        this.context = owner;
    }

    public SharedStateHolder(Executor executor, int type) {
        // Type 15 prepares the serial queue used by submitTask: a completed starting task, a lock
        // object and a ThreadLocal. Any other type starts with two empty lists and
        // Defaults.INITIAL.
        if (type != 15) {
            this.items = new ArrayList();
            this.context = new ArrayList();
            this.holder = Defaults.INITIAL;
            this.settings = executor;
        } else {
            this.items = ShareErrorLogger.immediateResult(null);
            this.context = new Object();
            this.holder = new ThreadLocal();
            this.settings = executor;
        }
    }

    /**
     * Used by the action-mode bridge: items accumulates ActionModeAdapter wrappers, and holder
     * maps each ActionMenu to its Menu wrapper.
     */
    public SharedStateHolder(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.settings = callback;
        this.items = new ArrayList();
        this.holder = new SimpleMap();
    }

    /**
     * Stores the view, its container, the operation and the animation that onCancel works on.
     */
    public SharedStateHolder(View view, ViewGroup viewGroup, androidx.fragment.app.g_2 operation, androidx.fragment.app.i animation) {
        this.holder = animation;
        this.settings = view;
        this.items = viewGroup;
        this.context = operation;
    }

    public SharedStateHolder(i3_2 source, AnalyticsHub analyticsHub) {
        this.items = analyticsHub;
        this.context = source;
        // The ChangeListener receives this instance and is registered on source immediately, so
        // source can report to it from construction onward.
        this.holder = new ChangeListener(this, 0);
        source.h((ChangeListener) this.holder);
        this.settings = new HashSet();
    }

    /**
     * Records message, exception class name and trimmed stack trace, and builds a nested holder
     * for each cause. holder therefore forms a chain that ends in null at the innermost exception.
     * For example, an exception wrapping an IOException gives two levels.
     */
    public SharedStateHolder(Throwable throwable, TraceTrimmer trimmer) {
        this.settings = throwable.getLocalizedMessage();
        this.items = throwable.getClass().getName();
        this.context = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.holder = cause != null ? new SharedStateHolder(cause, trimmer) : null;
    }

    public SharedStateHolder(ValueHolder first, ValueHolder second, ValueAdapter firstAdapter, ValueAdapter secondAdapter) {
        this.settings = first;
        this.items = second;
        this.context = firstAdapter;
        this.holder = secondAdapter;
    }

    /**
     * Builds one variable scope. settings is the parent scope (null for a root), context maps
     * names to values, holder lists names that the setters refuse to change, and items is the
     * AnalyticsHub shared with child scopes.
     */
    public SharedStateHolder(SharedStateHolder sharedStateHolder, AnalyticsHub analyticsHub) {
        this.context = new HashMap();
        this.holder = new HashMap();
        this.settings = sharedStateHolder;
        this.items = analyticsHub;
    }

    public SharedStateHolder(ResultClickListener store) {
        this.holder = store;
        // settings becomes the SharedPreferences key for loadBundle and saveBundle, and items is
        // the empty Bundle returned when nothing is stored.
        CheckUtils.checkNotEmpty("default_event_parameters");
        this.settings = "default_event_parameters";
        this.items = new Bundle();
    }

    /**
     * Reuses the wrapper whose delegate is the same mode object, compared by identity, so every
     * callback for one mode sees one ActionModeAdapter. Otherwise it creates a wrapper and appends
     * it to the list.
     */
    public final ActionModeAdapter getActionModeWrapper(BaseActionMode mode) {
        ArrayList wrappers = (ArrayList) this.items;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeAdapter existing = (ActionModeAdapter) ((ArrayList) this.items).get(i);
            if (existing != null && existing.delegate == mode) {
                return existing;
            }
        }
        ActionModeAdapter created = new ActionModeAdapter((Context) this.context, mode);
        ((ArrayList) this.items).add(created);
        return created;
    }

    /**
     * Evaluates the block's entries in iterator order through the AnalyticsHub in items and
     * returns the last result. It stops at the first result that is an f_2, and an empty block
     * returns n_2.a_3.
     */
    public final n_2 evaluateBlock(d_2 block) {
        n_2 result = n_2.a_3;
        Iterator iterator = block.q();
        while (iterator.hasNext()) {
            int intValue = ((Integer) iterator.next()).intValue();
            result = ((AnalyticsHub) this.items).evaluate(this, block.o(intValue));
            if (result instanceof f_2) {
                break;
            }
        }
        return result;
    }

    public final n_2 evaluateExpression(n_2 expression) {
        return ((AnalyticsHub) this.items).evaluate(this, expression);
    }

    /**
     * Uses the type-9 layout, with the AnalyticsHub in settings and the root scope in context.
     * Each statement is converted first; only o_2 or m_2 values are then evaluated in the given
     * scope, and others pass through as converted. The last value is returned, and with no
     * statements the result is n_2.a_3.
     */
    public final n_2 evaluateStatements(SharedStateHolder scope, d3_2... statements) {
        n_2 result = n_2.a_3;
        for (d3_2 statement : statements) {
            n_2 value = CheckUtils.toValue(statement);
            ShareErrorLogger.requireNonNull((SharedStateHolder) this.context);
            if ((value instanceof o_2) || (value instanceof m_2)) {
                value = ((AnalyticsHub) this.settings).evaluate(scope, value);
            }
            result = value;
        }
        return result;
    }

    /**
     * The child receives this scope as parent and shares the same AnalyticsHub.
     */
    public final SharedStateHolder createChildScope() {
        return new SharedStateHolder(this, (AnalyticsHub) this.items);
    }

    /**
     * Looks in this scope first and then walks up the parents, so an inner definition shadows an
     * outer one. It throws IllegalArgumentException ("x is not defined") once the root is passed
     * without a match.
     */
    public final n_2 getVariable(String str) {
        if (((Map) this.context).containsKey(str)) {
            return (n_2) ((Map) this.context).get(str);
        }
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.settings;
        if (sharedStateHolder != null) {
            return sharedStateHolder.getVariable(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    public final boolean hasVariable(String str) {
        if (((Map) this.context).containsKey(str)) {
            return true;
        }
        SharedStateHolder sharedStateHolder = (SharedStateHolder) this.settings;
        if (sharedStateHolder != null) {
            return sharedStateHolder.hasVariable(str);
        }
        return false;
    }

    /**
     * Defines or removes the name in this scope only, shadowing any parent. Names listed in holder
     * are left unchanged without error, and a null value removes the local entry.
     */
    public final void setLocalVariable(String str, n_2 value) {
        if (((Map) this.holder).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map) this.context).remove(str);
        } else {
            ((Map) this.context).put(str, value);
        }
    }

    /**
     * Assigns to the nearest scope that already defines the name, or defines it here when no scope
     * does. For example, if the root has "x", child.setVariable("x", v) updates the root; an
     * undefined "y" lands in the child. The protected-name check applies only in the scope where
     * the value finally lands.
     */
    public final void setVariable(String str, n_2 value) {
        if (!((Map) this.context).containsKey(str)) {
            SharedStateHolder sharedStateHolder = (SharedStateHolder) this.settings;
            if (sharedStateHolder != null && sharedStateHolder.hasVariable(str)) {
                ((SharedStateHolder) this.settings).setVariable(str, value);
                return;
            }
        }
        if (((Map) this.holder).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map) this.context).remove(str);
        } else {
            ((Map) this.context).put(str, value);
        }
    }

    @Override
    public final boolean onActionItemClicked2(BaseActionMode mode, MenuItem menuItem) {
        // Each ModeCallback method wraps the mode through getActionModeWrapper and the menu or
        // item in an adapter, then forwards to the platform callback in settings and returns its
        // answer.
        return ((ActionMode.Callback) this.settings).onActionItemClicked(getActionModeWrapper(mode), new MenuItemAdapter((Context) this.context, (CompatMenuItem) menuItem));
    }

    @Override
    public final boolean onCreateActionMode2(BaseActionMode mode, ActionMenu menu) {
        return ((ActionMode.Callback) this.settings).onCreateActionMode(getActionModeWrapper(mode), getMenu(menu));
    }

    @Override
    public final void onDestroyActionMode2(BaseActionMode mode) {
        ((ActionMode.Callback) this.settings).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final boolean onPrepareActionMode2(BaseActionMode mode, ActionMenu menu) {
        return ((ActionMode.Callback) this.settings).onPrepareActionMode(getActionModeWrapper(mode), getMenu(menu));
    }

    /**
     * Clears the view's animation, ends its transition on the container, and then calls b on the
     * stored operation, in that order.
     */
    @Override
    public final void onCancel() {
        ((View) this.settings).clearAnimation();
        ((ViewGroup) this.items).endViewTransition((View) this.settings);
        ((androidx.fragment.app.g_2) this.context).b();
    }
}
