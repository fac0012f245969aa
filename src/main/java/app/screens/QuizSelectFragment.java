/*
 * Quiz type chooser. It inflates select_quiz_layout and reads the itempurchased flag from the
 * result shared preferences. When the flag is set, it shows the writing entry as available by
 * recoloring its text and showing its arrow, and hides the pro icon and the upgrade layout. The
 * upgrade image and the reading, listening and writing layouts send taps to MenuClickListener4
 * with codes 0 to 3, and each listener gets this fragment. A BillingHelper for the host activity
 * is created each time the view is built.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import views.DrMokouTextView;

public class QuizSelectFragment extends androidx.fragment.app.Fragment {

    public View rootView;
    public RelativeLayout reading_layout,listening_layout,writing_layout;
    public androidx.fragment.app.Fragment nextFragment;
    public androidx.fragment.app.FragmentTransaction transaction;
    public BillingHelper progressView;

    public Context context;
    public ImageView writingArrow;
    public ImageView proIcon,upgradeImage;
    public RelativeLayout upgradeLayout;
    public SharedPreferences preferences;
    public boolean itemPurchased;
    public DrMokouTextView writingText;


    public QuizSelectFragment(Context context) {
        // onCreateView replaces this context with the activity, so a fragment made with the
        // no-argument constructor (the one the framework uses when it recreates fragments) works
        // the same.
        this.context = context;
    }

    public QuizSelectFragment() {

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The activity is available here because onCreateView runs only while the fragment is
        // attached.
        context = getActivity();
        rootView = inflater.inflate(com.root.moko.R.layout.select_quiz_layout, container, false);
        reading_layout=(RelativeLayout)rootView.findViewById(com.root.moko.R.id.reading_layout_);
        writing_layout=(RelativeLayout)rootView.findViewById(com.root.moko.R.id.writing_layout);
        // requireActivity throws IllegalStateException if the fragment is not attached.
        progressView = new BillingHelper(requireActivity());
        listening_layout = (RelativeLayout)rootView.findViewById(com.root.moko.R.id.listening_layout);
        writingText = (DrMokouTextView)rootView.findViewById(com.root.moko.R.id.writing_text);

        upgradeImage = (ImageView)rootView.findViewById(com.root.moko.R.id.upgrade_image_for_pro);
        proIcon = (ImageView)rootView.findViewById(com.root.moko.R.id.pro_icon);
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("result",0);
        preferences.edit();
        // A missing key reads as false, which means not purchased.
        itemPurchased = preferences.getBoolean("itempurchased",false);
        upgradeLayout =(RelativeLayout)rootView.findViewById(com.root.moko.R.id.upgrade_image);
        writingArrow = (ImageView)rootView.findViewById(com.root.moko.R.id.writing_arrow);
        // Only the purchased case changes any view; otherwise every view keeps the state set in
        // the layout XML.
        if(itemPurchased){
            writingText.setTextColor(getResources().getColor(com.root.moko.R.color.text_color));
            proIcon.setVisibility(View.GONE);
            upgradeLayout.setVisibility(View.GONE);
            writingArrow.setVisibility(View.VISIBLE);
        }
        upgradeImage.setOnClickListener(new MenuClickListener4(this,0));
        reading_layout.setOnClickListener(new MenuClickListener4(this,1));
        listening_layout.setOnClickListener(new MenuClickListener4(this,2));
        writing_layout.setOnClickListener(new MenuClickListener4(this,3));

        return rootView;
    }
}
