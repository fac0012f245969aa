/*
 * Settings and info screen. onCreateView inflates the layout and wires feedback, privacy policy,
 * other apps, restore purchase and restore help to MoreClickListener with indices 0 to 4, and the
 * mute switch to SettingSwitchListener. It shows the installed version name and sets the switch
 * from the application's muteAllSound setting. The restore-purchase row is hidden only when the
 * application's QuizProgress settings show both full hiragana and full katakana as bought.
 */
package app.screens;

import analytics.MyApplication_;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.quiz.QuizProgress;

import com.root.moko.R;

import views.DrMokouTextView;

public class MoreFragment extends Fragment{


    public View rootView;
    public Context context;
    public RelativeLayout feedbackLayout;
    public RelativeLayout restoreHelpLayout;

    public RelativeLayout otherAppsLayout;
    public DrMokouTextView version_name;
    public Switch notificationSwitch;

    public boolean muteAllSound;
    public RelativeLayout restorePurchaseLayout;
    public boolean itemPurchased;
    public SharedPreferences sharedPreferences;


    /**
     * The context given here is replaced by the host activity when onCreateView runs.
     */
    public MoreFragment(Context context) {
        this.context = context;
    }

    @TargetApi(16)
    public MoreFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first because the later preference lookup goes through context.
        context = getActivity();
        rootView = inflater.inflate(R.layout.more_fragment_layout, container, false);
        notificationSwitch = rootView.findViewById(R.id.notification_switch);
        feedbackLayout = rootView.findViewById(R.id.feedback);
        sharedPreferences = getActivity().getSharedPreferences("result", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        otherAppsLayout = rootView.findViewById(R.id.our_other_apps);
        DrMokouTextView textView = rootView.findViewById(R.id.top_header_text);
        getActivity();

        restorePurchaseLayout = rootView.findViewById(R.id.restore_purchase);
        restoreHelpLayout = rootView.findViewById(R.id.restore_purchase_help);
        version_name = rootView.findViewById(R.id.version_name);
        sharedPreferences = context.getSharedPreferences("result", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // Reads the "itempurchased" flag from the private "result" preferences, defaulting to
        // false when absent.
        itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
        // The application object must be a MyApplication_; otherwise the cast throws
        // ClassCastException.
        muteAllSound = ((MyApplication_) getActivity().getApplication()).settings.muteAllSound;

        feedbackLayout.setOnClickListener(new MoreClickListener(this, 0));
        try {
            // Flag 0 asks for basic package info only. If the package isn't found, the exception
            // is caught and the version text stays as the layout set it.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            version_name.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
        }

        rootView.findViewById(R.id.privacy_policy_layout)
                .setOnClickListener(new MoreClickListener(this, 1));

        otherAppsLayout.setOnClickListener(new MoreClickListener(this, 2));
        if (itemPurchased == true) {
            // nothing more is set here for buyers
        }

        // Checked means all sounds are muted. The switch state is set before its listener is
        // attached, so this initial setting does not trigger the listener.
        if (muteAllSound) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }
        notificationSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));

        restorePurchaseLayout.setOnClickListener(new MoreClickListener(this, 3));
        restoreHelpLayout.setOnClickListener(new MoreClickListener(this, 4));
        MyApplication_ myApplication = (MyApplication_) getActivity().getApplication();
        QuizProgress sharedPreferencesClass = myApplication.settings;
        // The row is hidden only when both flags are true; if either is false it stays visible.
        if (sharedPreferencesClass.fullHiraganaPurchased && sharedPreferencesClass.fullKatakanaPurchased) {
            restorePurchaseLayout.setVisibility(View.GONE);
        }
        else
        {
            restorePurchaseLayout.setVisibility(View.VISIBLE);
        }

        return rootView;
    }
}
