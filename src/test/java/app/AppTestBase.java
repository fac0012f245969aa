package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
        // Mode 0 is MODE_PRIVATE. The file name must match the one the app writes, or tests read
        // empty prefs.
        return RuntimeEnvironment.getApplication().getSharedPreferences("result", 0);
    }

    /** The screen in HomeActivity's container, once the main looper has run what is pending */
    public static Fragment screen(HomeActivity activity) {
        // Idling first commits pending fragment transactions; without it the lookup can return the
        // previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_fragment);
    }

    public Fragment screen() {
        return screen(activity);
    }

    /** The drawable a view's background, or an image view's picture, was made from */
    public static int drawable(View view) {
        // This only works for drawables built from a resource id, and it throws if the view has no
        // background.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    public static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Shows a result screen as a quiz's last Next does */
    public Fragment result(Fragment screen, String level, String readingLevel, int score, String back) {
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putString("level", level);
        bundle.putString("readinglevel", readingLevel);
        bundle.putString("back", back);
        screen.setArguments(bundle);
        activity.showFragment(screen, false);
        return screen();
    }

    /** Offers a Facebook app for sharing text, and returns the text of the share the click started */
    public String sharedText(View shareButton) {
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.composer.ShareActivity";
        // Registers a text/plain ACTION_SEND target so the share click finds a Facebook app to
        // offer.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        shareButton.performClick();
        // This is null if the click started nothing, and then the next line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", share.getPackage());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @After
    public void clearApplicationStatics() throws Exception {
        // Statics outlive a test in the same JVM, so each is reset before the next test builds its
        // activity.
        AnalyticsHub.instance = null;
        QuizProgress.instance = null;
        PlayBilling.purchases.clear();
        // the last test's activities stay registered on the default bus: start a new bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
