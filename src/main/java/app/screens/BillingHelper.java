package app.screens;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import billing.PlayBilling;

public final class BillingHelper {
    /** The Play product of the Arabic upgrade */
    public static final String PRO_PRODUCT = "pro";

    public final Activity activity;

    public BillingHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void showNotInitializedToast() {
        Toast.makeText(this.activity, "Billing not initialized.", Toast.LENGTH_LONG).show();
    }

    /** Launches the purchase of the upgrade; callers re-read prefs "result" itempurchased after it */
    public final void purchase() {
        if (!PlayBilling.purchase(PRO_PRODUCT)) {
            showNotInitializedToast();
            return;
        }
        savePurchase();
    }

    /** Asks the store for past purchases and records the upgrade if it holds one */
    public final void restore() {
        if (!PlayBilling.restore().contains(PRO_PRODUCT)) {
            Toast.makeText(this.activity, "No purchases to restore.", Toast.LENGTH_LONG).show();
            return;
        }
        savePurchase();
        Toast.makeText(this.activity, "Purchase restored.", Toast.LENGTH_LONG).show();
    }

    public final void savePurchase() {
        activity.getSharedPreferences("result", Context.MODE_PRIVATE).edit().putBoolean("itempurchased", true).apply();
    }
}
