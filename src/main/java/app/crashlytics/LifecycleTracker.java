/*
 * Tagged holder whose kind says what payload is: kind 7 builds an ordered listener set that the
 * static instance collects and notifies, and kind 2 prints a Field.
 */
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

    /**
     * Drops the listener while instance is unset.
     */
    public static void addListener(ViewBinder listener) {
        if (instance != null) {
            ((Set<ViewBinder>) instance.payload).add(listener);
        }
    }

    public final void notifyListeners(ViewFinder event) {
        // Each listener runs once, in first-added order, because the set ignores duplicates.
        for (ViewBinder listener : (Set<ViewBinder>) payload) {
            listener.bind(event);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 2 payload must be a Field.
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
        // Other kinds leave payload null.
        if (kind != 7) {
            return;
        }
        // kind 7 holds the set of listeners
        this.payload = new LinkedHashSet<>();
    }
}
