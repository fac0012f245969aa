/*
 * Shows the upgrade screen and renders the HTML upgrade description. It hides the pro image when
 * the "itempurchased" flag in the "result" preferences is true. The other-apps, pro and review
 * images each get an UpgradeClickListener, with modes 0, 1 and 2 in that order.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.root.moko.R;

import views.DrMokouTextView;

public class WhyUpgradeFragment extends androidx.fragment.app.Fragment {
    public View rootView;
    public ImageView reviewImage, proImage, otherAppsImage;
    public BillingHelper purchaseHelper;
    public SharedPreferences prefs;
    public boolean purchased;
    public Context context;

    /**
     * onCreateView replaces this context with getActivity(), so the passed value only matters to
     * code that reads it before then.
     */
    public WhyUpgradeFragment(Context context) {
        this.context = context;
    }

    public WhyUpgradeFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // With a null parent, the layout root's own layout parameters are not applied when the
        // fragment attaches the view.
        rootView = inflater.inflate(R.layout.why_upgrade_fragment, null);
        proImage = (ImageView) rootView.findViewById(R.id.why_upgrade_pro);
        purchaseHelper = new BillingHelper(getActivity());
        reviewImage = (ImageView) rootView.findViewById(R.id.leave_us_review);
        TextView description = (DrMokouTextView) rootView.findViewById(R.id.upgrade_text);
        // Html.fromHtml turns the markup in the string resource into styled text.
        description.setText(Html.fromHtml(context.getString(R.string.why_upgrade_description)));

        prefs = context.getSharedPreferences(
                "result", Context.MODE_PRIVATE);
        prefs.edit();
        otherAppsImage = (ImageView) rootView.findViewById(R.id.our_other_apps);
        // Defaults to false when the key has never been written.
        purchased = prefs.getBoolean("itempurchased", false);
        if (purchased)
            proImage.setVisibility(View.GONE);

        otherAppsImage.setOnClickListener(new UpgradeClickListener(this, 0));
        proImage.setOnClickListener(new UpgradeClickListener(this, 1));
        reviewImage.setOnClickListener(new UpgradeClickListener(this, 2));

        return rootView;

    }
}
