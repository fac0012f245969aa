package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.quiz.QuizProgress;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

import billing.PlayBilling;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import trackers.AnalyticsHub;

/** What the app tests share: the started activity, its screen and prefs; after each test, what the last application left in static fields is cleared. */
public abstract class AppTestBase {
    /** The activity a test has started */
    public HomeActivity activity;

    /** The Arabic half's prefs file */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("result", 0);
    }

    /** The screen in HomeActivity's container, once the main looper has run what is pending */
    public static Fragment screen(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
    }

    public Fragment screen() {
        return screen(activity);
    }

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
