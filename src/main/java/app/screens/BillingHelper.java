package app.screens;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import analytics.MyApplication_;
import app.quiz.QuizProgress;

import java.util.List;

import billing.PlayBilling;

public final class BillingHelper {
    /** The Play product of the Arabic upgrade */
    public static final String PRO_PRODUCT = "pro";
    /** The Play products of the Dr. Moku kana: full hiragana, full katakana, both */
    public static final String HIRAGANA_PRODUCT = "full_hiragana";
    public static final String KATAKANA_PRODUCT = "full_katakana";
    public static final String ALL_PRODUCT = "full_hiragana_katakana";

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

    /** Asks the store for past purchases and records the upgrade and the kana products it holds */
    public final void restore() {
        List<String> bought = PlayBilling.restore();
        if (bought.isEmpty()) {
            Toast.makeText(this.activity, "No purchases to restore.", Toast.LENGTH_LONG).show();
            return;
        }
        for (String product : bought) {
            if (product.equals(PRO_PRODUCT)) {
                savePurchase();
            } else {
                saveKanaPurchase(product);
            }
        }
        Toast.makeText(this.activity, "Purchase restored.", Toast.LENGTH_LONG).show();
    }

    public final void savePurchase() {
        activity.getSharedPreferences("result", Context.MODE_PRIVATE).edit().putBoolean("itempurchased", true).apply();
    }

    /** Launches the purchase of a kana product, named by the bus event that asks for it (buy_hiragana,
        buy_katakana, buy_all); saves what it unlocks once the store says paid */
    public final void purchaseKana(String event) {
        String product = event.equals("buy_hiragana") ? HIRAGANA_PRODUCT
                : event.equals("buy_katakana") ? KATAKANA_PRODUCT : ALL_PRODUCT;
        if (!PlayBilling.purchase(product)) {
            showNotInitializedToast();
            return;
        }
        saveKanaPurchase(product);
    }

    /** Records a bought kana product in prefs DR_MOKU_HIKA_SP, and the settings follow */
    public final void saveKanaPurchase(String product) {
        QuizProgress settings = MyApplication_.appInstance.settings;
        settings.fullHiraganaPurchased |= product.equals(HIRAGANA_PRODUCT) || product.equals(ALL_PRODUCT);
        settings.fullKatakanaPurchased |= product.equals(KATAKANA_PRODUCT) || product.equals(ALL_PRODUCT);
        settings.preferences.edit().putBoolean("is_full_hiragana_purchased", settings.fullHiraganaPurchased)
                .putBoolean("is_full_katakana_purchased", settings.fullKatakanaPurchased).apply();
    }
}
