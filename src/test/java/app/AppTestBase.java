package app;

import app.quiz.QuizProgress;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

import trackers.AnalyticsHub;

/** Each test starts a new application: clears what the last one left in static fields. */
public abstract class AppTestBase {
    @After
    public void clearApplicationStatics() {
        AnalyticsHub.instance = null;
        QuizProgress.instance = null;
    }

    /** The bus forgets the last test's subscribers (its activity and screens). */
    @After
    public void clearTheBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
