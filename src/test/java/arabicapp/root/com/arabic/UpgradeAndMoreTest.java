/*
 * Covers the pro upgrade section and the More section. This means buying and restoring the pro
 * product, the contact, privacy and store links, the toolbar title and the mute switch. Each test
 * starts the home activity with the tutorial flag already stored, then opens sections by clicking
 * their bar ids through open. Links are checked by reading the next Intent the activity started,
 * one per click. Purchases are checked through the "itempurchased" flag in prefs() and through the
 * text of row 29 in the alphabet list, which changes once the pro purchase is stored.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.HomeActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import app.AppTestBase;
import app.screens.BillingHelper;
import app.screens.LearnAlphabetFragment;
import app.screens.MenuFragment5;
import app.screens.MoreFragment;
import app.screens.RestorePurchaseHelpFragment;
import app.screens.WhyUpgradeFragment;

import billing.PlayBilling;

import com.root.moko.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpgradeAndMoreTest extends AppTestBase {

    @Before
    public void startPastTheTutorial() {
        prefs().edit().putString("onetime", "true").commit();
        activity = start();
    }


    <T> T open(int section) {
        // The cast is unchecked and takes the type the caller assigns to. A wrong type only fails
        // at that assignment, with ClassCastException.
        activity.findViewById(section).performClick();
        return (T) screen();
    }

    /**
     * Each call takes the next Intent off the activity's queue, so calls must match clicks one for
     * one.
     */
    Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reopens the alphabet section and reads row 29. The tests use its label to tell whether the
     * pro purchase is known.
     */
    String abcUpgradeRow() {
        LearnAlphabetFragment abc = open(R.id.section_abc);
        return HomeActivityTest.rowText(abc.listView, 29, R.id.text_arabic);
    }

    @Test
    public void upgradeSectionBuysProOnlyWhenTheStoreCompletesThePurchase() {
        WhyUpgradeFragment upgrade = open(R.id.section_upgrade);
        // Without a recorded product the buy fails with a toast. The pro image stays visible and
        // row 29 still reads "Why Upgrade?".
        upgrade.proImage.performClick();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("itempurchased", false));
        assertEquals(View.VISIBLE, upgrade.proImage.getVisibility());
        assertEquals("Why Upgrade?", abcUpgradeRow());

        // The section is reopened first, and the click after the product is recorded stores the
        // flag, hides the pro image and changes row 29. A later reopen keeps the image hidden, so
        // its visibility follows the stored flag.
        upgrade = open(R.id.section_upgrade);
        PlayBilling.recordPurchase(BillingHelper.PRO_PRODUCT);
        upgrade.proImage.performClick();
        assertTrue(prefs().getBoolean("itempurchased", false));
        assertEquals(View.GONE, upgrade.proImage.getVisibility());
        assertEquals("Our Other Apps", abcUpgradeRow());
        upgrade = open(R.id.section_upgrade);
        assertEquals(View.GONE, upgrade.proImage.getVisibility());

        // The other-apps image opens the developer page in the store, and the review image opens
        // this app's store page.
        upgrade.otherAppsImage.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started().getDataString());
        upgrade.reviewImage.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.root.moko", started().getDataString());
    }

    @Test
    public void moreSectionRowsContactPrivacyOtherAppsAndRestoreHelp() {
        MoreFragment more = open(R.id.section_more);
        more.feedbackLayout.performClick();
        MenuFragment5 contact = (MenuFragment5) screen();
        ListView rows = contact.listView;
        // There are four contact rows, clicked in order. Each click must start exactly one Intent
        // with the matching data string.
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("Facebook", HomeActivityTest.rowText(rows, 2, R.id.list_item_text));
        String[] sent = {"mailto:support@examplestudio.example", "https://examplestudio.example",
                "https://www.facebook.com/ExampleStudio", "https://twitter.com/ExampleStudio"};
        for (int i = 0; i < 4; i++) {
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            assertEquals(sent[i], started().getDataString());
        }
        // Back shows a new More screen, so its views are fetched again through screen().
        activity.onBackPressed();
        more = (MoreFragment) screen();

        more.rootView.findViewById(R.id.privacy_policy_layout).performClick();
        assertEquals("https://examplestudio.example/privacy-policy", started().getDataString());
        more.otherAppsLayout.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started().getDataString());

        more.restoreHelpLayout.performClick();
        RestorePurchaseHelpFragment help = (RestorePurchaseHelpFragment) screen();
        // The Spanish email link sends ACTION_SENDTO to the same support mailto address as the
        // first contact row.
        help.emailLinkSpanish.performClick();
        Intent email = started();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:support@examplestudio.example", email.getDataString());
    }

    @Test
    public void theToolbarFollowsTheSectionBarAndBackAndMoreShowsTheVersion() {
        // The title follows the section. It shows the section name for hiragana, the app name for
        // More and the help screen's own title, then the app name again after back.
        open(R.id.section_hiragana);
        assertEquals("Hiragana", KanaLearnTest.title(activity));
        MoreFragment more = open(R.id.section_more);
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, KanaLearnTest.title(activity));
        assertEquals("1.0", text(more.version_name));
        more.restoreHelpLayout.performClick();
        screen();
        assertEquals("Restore Purchase Help", KanaLearnTest.title(activity));
        activity.onBackPressed();
        screen();
        assertEquals(appName, KanaLearnTest.title(activity));
    }

    @Test
    public void muteSwitchIsSavedAndShownWhenMoreOpensAgain() {
        MoreFragment more = open(R.id.section_more);
        assertFalse(more.notificationSwitch.isChecked());
        // Checking the switch writes is_mute_all_sound to the kana preferences and to the
        // application's settings object. After visiting another section, a new More screen reads
        // the value back as checked.
        more.notificationSwitch.setChecked(true);
        assertTrue(activity.getSharedPreferences("DR_MOKU_HIKA_SP", 0).getBoolean("is_mute_all_sound", false));
        assertTrue(((analytics.MyApplication_) activity.getApplication()).settings.muteAllSound);
        open(R.id.section_abc);
        assertTrue(((MoreFragment) open(R.id.section_more)).notificationSwitch.isChecked());
    }

    @Test
    public void restoreFindsNothingUnlessTheStoreHoldsAPurchase() {
        MoreFragment more = open(R.id.section_more);
        // With nothing recorded, restore gives the "No purchases" toast and leaves the flag unset.
        // After the pro product is recorded, the same row restores it.
        more.restorePurchaseLayout.performClick();
        assertEquals("No purchases to restore.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("itempurchased", false));

        PlayBilling.recordPurchase(BillingHelper.PRO_PRODUCT);
        more.restorePurchaseLayout.performClick();
        assertEquals("Purchase restored.", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("itempurchased", false));
        // a buyer's More screen opens
        assertTrue(open(R.id.section_more) instanceof MoreFragment);
    }
}
