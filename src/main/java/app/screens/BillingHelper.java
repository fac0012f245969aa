package app.screens;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class BillingHelper {
    public final Activity activity;

    public BillingHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void showNotInitializedToast() {
        Toast.makeText(this.activity, "Billing not initialized.", Toast.LENGTH_LONG).show();
    }

    /** Launches the purchase of the upgrade; callers re-read prefs "result" itempurchased after it */
    public final void purchase() {
        showNotInitializedToast();
    }
}
