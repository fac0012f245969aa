package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import app.tasks.Task;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import app.crash.CrashInfo;

import app.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ReadyCallback;

import app.reporting.AnalyticsReceiver;
import app.reporting.Breadcrumb;
import app.reporting.CrashEvent;
import app.reporting.ReportManager;
import app.reporting.Session;
import app.reporting.TaskAwaiter;

import app.handlers.UncaughtHandler;

import app.views.ViewBinder;
import app.views.ViewFinder;

/**
 * Bridges AnalyticsReceiver to Crashlytics
 */
public final class LifecycleTracker implements AnalyticsListener, ReadyCallback, UncaughtHandler {
    public int kind;
    public Object payload;

    public final void onUncaughtException(CrashInfo settings, Thread thread, Throwable ex) {
        ReportManager reportManager = (ReportManager) this.payload;
        synchronized (reportManager) {
            String errorMsg = "Handling uncaught exception \"" + ex + "\" from thread "
                    + thread.getName();

            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                Log.d("FirebaseCrashlytics", errorMsg, null);

            long timestamp = System.currentTimeMillis();
            Task handleUncaughtExceptionTask = reportManager.executor
                    .submit(new CrashEvent(reportManager, timestamp, ex, thread, settings));
            try {
                TaskAwaiter.await(handleUncaughtExceptionTask);
            } catch (TimeoutException ignored) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public LifecycleTracker(Settings settings) {
        this(settings, 3);
    }

    public static LifecycleTracker instance;

    public static void addListener(ViewBinder listener) {
        if (instance != null) {
            ((Set<ViewBinder>) instance.payload).add(listener);
        }
    }

    public final void notifyListeners(ViewFinder event) {
        for (ViewBinder listener : (Set<ViewBinder>) payload) {
            listener.bind(event);
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle, String name) {
        AnalyticsReceiver receiver = (AnalyticsReceiver) this.payload;
        if (receiver != null) {
            try {
                String message = "$A$:" + buildEventJson(bundle, name);
                Session session = receiver.session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                ReportManager reportManager = session.reportManager;
                Breadcrumb breadcrumb = new Breadcrumb(
                        reportManager, elapsed, message);
                reportManager.executor.enqueue(breadcrumb);
                return;
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    @Override
    public final void registerReceiver(AnalyticsReceiver receiver) {
        this.payload = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return ((Field) this.payload).toString();
            default:
                return super.toString();
        }
    }

    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public LifecycleTracker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public LifecycleTracker(int kind) {
        this.kind = kind;
        if (kind != 7) {
            return;
        }
        // kind 7 holds the set of listeners
        this.payload = new LinkedHashSet<>();
    }
}
