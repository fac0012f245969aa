package app;

import app.quiz.QuizProgress;

import billing.PlayBilling;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

import trackers.AnalyticsHub;

/** Each test starts a new application: clears what the last one left in static fields. */
public abstract class AppTestBase {
    @After
    public void clearApplicationStatics() throws Exception {
        AnalyticsHub.instance = null;
        QuizProgress.instance = null;
        PlayBilling.purchases.clear();
        // the last test's activities stay registered on the default bus: start a new bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
