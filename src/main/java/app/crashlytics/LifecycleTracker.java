package app.crashlytics;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import app.views.ViewBinder;
import app.views.ViewFinder;

/**
 * Kind 7: the view notifier
 */
public final class LifecycleTracker {
    public int kind;
    public Object payload;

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

    // The same notifier under the names the screens call it by: each screen makes its own tracker
    // current (or active) while it is created, registers on it and notifies it once its views exist.
    public static LifecycleTracker current;
    public static LifecycleTracker active;

    public static void register(ViewBinder listener) {
        if (current != null) {
            ((Set<ViewBinder>) current.payload).add(listener);
        }
    }

    public static void attach(ViewBinder listener) {
        if (active != null) {
            ((Set<ViewBinder>) active.payload).add(listener);
        }
    }

    public final void notifyChanged(ViewFinder event) {
        notifyListeners(event);
    }

    public final void notifyViews(ViewFinder event) {
        notifyListeners(event);
    }

    public final void resume(ViewFinder event) {
        notifyListeners(event);
    }

    public final void notifyViewChanged(ViewFinder event) {
        notifyListeners(event);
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
