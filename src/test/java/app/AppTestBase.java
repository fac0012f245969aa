package app;

import app.quiz.QuizProgress;

import org.junit.After;

import trackers.AnalyticsHub;

/** Each test starts a new application: clears what the last one left in static fields. */
public abstract class AppTestBase {
    @After
    public void clearApplicationStatics() {
        AnalyticsHub.instance = null;
        QuizProgress.instance = null;
    }
}
