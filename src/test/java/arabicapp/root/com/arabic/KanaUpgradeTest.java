/*
 * Drives the kana upgrade screen under Robolectric, using the helpers from KanaLearnTest to open a
 * kana section and reach the screen. Each test checks what a buy or restore leaves in two places:
 * the kana preferences file and the in-memory settings(). A product recorded with PlayBilling
 * before the click is what lets a buy or restore succeed. Without one, the screen shows a toast
 * and unlocks nothing. The last test reaches the same screen from the finish page of a learning
 * run instead of from the menu.
 */
package arabicapp.root.com.arabic;

import static arabicapp.root.com.arabic.KanaLearnTest.clickRow;
import static arabicapp.root.com.arabic.KanaLearnTest.kanaMenu;
import static arabicapp.root.com.arabic.KanaLearnTest.learn;
import static arabicapp.root.com.arabic.KanaLearnTest.section;
import static arabicapp.root.com.arabic.KanaLearnTest.settings;
import static arabicapp.root.com.arabic.KanaLearnTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ListView;

import app.AppTestBase;
import app.learn.MultiClickListener;
import app.screens.BillingHelper;
import app.screens.FinishLearnFragment2;
import app.screens.KanaLearningFragment;
import app.screens.MenuFragment6;
import app.screens.MoreFragment;
import app.screens.SmallQuizFragment2;
import app.screens.UpgradeFragment;

import billing.PlayBilling;

import com.root.moko.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Dr. Moku upgrade: buying hiragana, katakana or both through the billing stand-in, and restoring them. */
@RunWith(RobolectricTestRunner.class)
public class KanaUpgradeTest extends AppTestBase {

    /**
     * Mode 0 is Context.MODE_PRIVATE. The purchase flags the app writes are read back from this
     * file by name.
     */
    static SharedPreferences kanaPrefs(HomeActivity activity) {
        return activity.getSharedPreferences("DR_MOKU_HIKA_SP", 0);
    }

    /**
     * Row index 3 of the kana menu is the upgrade row. If that row ever opens another screen, the
     * cast throws ClassCastException.
     */
    static UpgradeFragment upgradeRow(HomeActivity activity) {
        return (UpgradeFragment) clickRow(activity, kanaMenu(activity).listView, 3);
    }

    @Test
    public void kanaMenuUpgradeUnlocksOnlyWhatTheStoreSaysIsPaidAndRestoreFindsIt() {
        HomeActivity activity = section(R.id.section_hiragana);
        UpgradeFragment upgrade = upgradeRow(activity);
        assertEquals("Upgrade", title(activity));
        // With no product recorded, the buy fails with the toast below. Both the stored flag and
        // the in-memory setting stay false.
        upgrade.findViewById(R.id.btn_buy_hiragana).performClick();
        assertEquals("Billing not initialized.", ShadowToast.getTextOfLatestToast());
        assertFalse(kanaPrefs(activity).getBoolean("is_full_hiragana_purchased", false));
        assertFalse(settings().fullHiraganaPurchased);

        // Once the hiragana product is recorded, the same click unlocks hiragana alone, and
        // katakana stays locked.
        PlayBilling.recordPurchase(BillingHelper.HIRAGANA_PRODUCT);
        upgrade.findViewById(R.id.btn_buy_hiragana).performClick();
        assertTrue(kanaPrefs(activity).getBoolean("is_full_hiragana_purchased", false));
        assertTrue(settings().fullHiraganaPurchased);
        assertFalse(settings().fullKatakanaPurchased);
        // Back on the kana menu, row 2 is now enabled while the menu still has 4 rows. The
        // learning pager reached from row 0 then offers 47 pages.
        activity.onBackPressed();
        screen(activity);
        ListView rows = kanaMenu(activity).listView;
        assertTrue(rows.getAdapter().isEnabled(2));
        assertEquals(4, rows.getAdapter().getCount());
        MenuFragment6 learnMenu = (MenuFragment6) clickRow(activity, rows, 0);
        assertEquals(47, ((KanaLearningFragment) clickRow(activity, learnMenu.listView, 1)).pagerAdapter.getCount());

        // Katakana is recorded without any buy click, so only the restore row on the More screen
        // can set its flag. The pro flag in the "result" file stays false, so a kana restore is
        // not counted as the pro purchase.
        PlayBilling.recordPurchase(BillingHelper.KATAKANA_PRODUCT);
        activity.findViewById(R.id.section_more).performClick();
        ((MoreFragment) screen(activity)).restorePurchaseLayout.performClick();
        assertEquals("Purchase restored.", ShadowToast.getTextOfLatestToast());
        assertTrue(kanaPrefs(activity).getBoolean("is_full_katakana_purchased", false));
        assertTrue(settings().fullKatakanaPurchased);
        assertFalse(activity.getSharedPreferences("result", 0).getBoolean("itempurchased", false));
    }

    @Test
    public void eachBuyAsksTheStoreForItsOwnProduct() {
        HomeActivity activity = section(R.id.section_katakana);
        UpgradeFragment upgrade = upgradeRow(activity);
        // With only katakana recorded, tapping the hiragana button must leave hiragana locked.
        // This shows that each button checks its own product.
        PlayBilling.recordPurchase(BillingHelper.KATAKANA_PRODUCT);
        upgrade.findViewById(R.id.btn_buy_hiragana).performClick();
        assertFalse(settings().fullHiraganaPurchased);
        // MultiClickListener's buy mode: position 1 is katakana
        new MultiClickListener(1, 2, null).onClick(null);
        // The listener, invoked directly with a null view, sets the katakana flag and nothing
        // else.
        assertTrue(settings().fullKatakanaPurchased);
        assertFalse(settings().fullHiraganaPurchased);

        // The combined product, bought through the both button, also sets the hiragana flag in
        // settings and in the preferences file.
        PlayBilling.recordPurchase(BillingHelper.ALL_PRODUCT);
        upgrade.findViewById(R.id.btn_buy_both).performClick();
        assertTrue(settings().fullHiraganaPurchased);
        assertTrue(kanaPrefs(activity).getBoolean("is_full_hiragana_purchased", false));
    }

    @Test
    public void theFinishScreensUpgradeButtonOpensTheKanaUpgrade() {
        // Opens katakana learning from menu row 1 and swipes to page 10. That page's quiz OK
        // button ends the run on the finish screen.
        KanaLearningFragment learning = learn(R.id.section_katakana, 1);
        HomeActivity activity = (HomeActivity) learning.getActivity();
        KanaLearnTest.swipeTo(learning, 10);
        ((SmallQuizFragment2) learning.pagerAdapter.fragments.get(10)).okayButton.performClick();
        FinishLearnFragment2 finish = (FinishLearnFragment2) screen(activity);
        // The finish screen's next button opens the upgrade screen with argument mode 1. This is
        // the same number the listener above is given for katakana.
        finish.nextButton.performClick();
        UpgradeFragment upgrade = (UpgradeFragment) screen(activity);
        assertEquals(1, upgrade.getArguments().getInt("mode"));
    }
}
