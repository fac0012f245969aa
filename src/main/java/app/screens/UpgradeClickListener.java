/*
 * Handles the upgrade screen's buttons by index: 0 opens the developer's store page, 1 starts a
 * purchase, and every other index opens this app's own store page.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The buttons of WhyUpgradeFragment: 0 our other apps, 1 buy pro, 2 leave us a review
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final WhyUpgradeFragment fragment;
    public final int index;

    public UpgradeClickListener(WhyUpgradeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                return;
            case 1:
                fragment.purchaseHelper.purchase();
                // purchased is read as soon as purchase() returns, so proImage is hidden here only
                // if "itempurchased" is already true by then.
                fragment.purchased = fragment.prefs.getBoolean("itempurchased", false);
                if (fragment.purchased)
                    fragment.proImage.setVisibility(View.GONE);
                return;
            default:
                // The page address is built from the running package name, so it follows the
                // installed app's id.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName())));
        }
    }
}
