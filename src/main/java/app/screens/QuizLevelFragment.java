/*
 * Shows the reading quiz level picker, with easy, medium and hard rows plus three advanced rows.
 * onCreateView inflates the layout and reads the "result" preferences to decide whether the
 * advanced rows are unlocked. It also marks each row's last result with a colored bullet. Each
 * tappable view gets a MenuClickListener with its own index. The preferences are only read here,
 * never written.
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

import com.root.moko.R;

public class QuizLevelFragment extends TitledFragment {

    /**
     * Bullet images, one per level, that show the last saved result for that level.
     */
    public ImageView easyRadio, mediumRadio, hardRadio, proIcon, advanceEasyRadio, advanceMediumRadio, advanceHardRadio;
    public RelativeLayout easyLayout, mediumLayout, hardLayout, cupLayout, advanceLayout, advanceEasyLayout, advanceMediumLayout, advanceHardLayout;
    public View rootView;
    public ImageView readingImage;
    public SharedPreferences prefs;
    public String readingLevel1, readingLevel2, readingLevel3;
    public String advanceEasyStatus,advanceMediumStatus,advanceHardStatus;
    public String advanceEasyLevel,advanceMediumLevel,advanceHardLevel;
    /**
     * Billing helper, built on the host activity each time the view is created.
     */
    public BillingHelper readingHelper;
    public boolean itemPurchased;
    public Context context;
    public androidx.fragment.app.Fragment nextFragment;
    public androidx.fragment.app.FragmentTransaction transaction;

    public QuizLevelFragment(Context context) {
        this.context = context;
    }


    public QuizLevelFragment() {
        // public constructor
    }


    /**
     * This screen supplies no section title.
     */
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context passed to the constructor is replaced here by the host activity. Preferences
        // are read through it, so this must run while the fragment is attached.
        context = getActivity();

        rootView = inflater.inflate(R.layout.alphbet_quiz_layout, container, false);
        readingImage = (ImageView) rootView.findViewById(R.id.reading_image);
        easyLayout = (RelativeLayout) rootView.findViewById(R.id.easy_quiz_basic_word);

        readingHelper = new BillingHelper(getActivity());

        mediumLayout = (RelativeLayout) rootView.findViewById(R.id.medium_layout);
        hardLayout = (RelativeLayout) rootView.findViewById(R.id.hard_layout);
        cupLayout = (RelativeLayout) rootView.findViewById(R.id.cup_layout);
        easyRadio = (ImageView) rootView.findViewById(R.id.easy_radio_button);
        mediumRadio = (ImageView) rootView.findViewById(R.id.medium_radio_button);
        hardRadio = (ImageView) rootView.findViewById(R.id.hard_radio_button);
        proIcon = (ImageView) rootView.findViewById(R.id.pro_icon);
        cupLayout = (RelativeLayout) rootView.findViewById(R.id.cup_layout);

        advanceLayout = (RelativeLayout) rootView.findViewById(R.id.advance_word);
        advanceEasyLayout = (RelativeLayout) rootView.findViewById(R.id.advance_easy_quiz_basic_word);
        advanceMediumLayout = (RelativeLayout) rootView.findViewById(R.id.advance_medium_quiz_basic_word);
        advanceHardLayout = (RelativeLayout) rootView.findViewById(R.id.advance_hard_quiz_basic_word);

        advanceEasyRadio = (ImageView) rootView.findViewById(R.id.advance_reading_easy_radio_button);
        advanceMediumRadio = (ImageView) rootView.findViewById(R.id.advance_reading_medium_radio_button);
        advanceHardRadio = (ImageView) rootView.findViewById(R.id.advance_reading_hard_radio_button);


        prefs = context.getSharedPreferences("result", context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // Listener indices: 0 for the reading image, 1 for the advanced header, 2 to 4 for the
        // easy, medium and hard rows, and 5 to 7 for the advanced easy, medium and hard rows.
        readingImage.setOnClickListener(new MenuClickListener(this, 0));
        advanceLayout.setOnClickListener(new MenuClickListener(this, 1));


        // A missing flag counts as not purchased, which keeps the layout's default visibility for
        // the advanced rows, the cup and the pro icon.
        itemPurchased = prefs.getBoolean("itempurchased",false);

        // Once the item is purchased, the advanced rows are shown and the cup and pro icon are
        // hidden. setClickable(false) must come after setOnClickListener, because setting a
        // listener marks the view clickable; in this order the header stops taking taps.
        if (itemPurchased){
            cupLayout.setVisibility(View.GONE);
            advanceEasyLayout.setVisibility(View.VISIBLE);
            advanceMediumLayout.setVisibility(View.VISIBLE);
            advanceHardLayout.setVisibility(View.VISIBLE);
            proIcon.setVisibility(View.GONE);
            advanceLayout.setClickable(false);
        }


        prefs = context.getSharedPreferences("result", context.MODE_PRIVATE);
        final SharedPreferences.Editor editor1 = prefs.edit();

        if (prefs != null) {
            // Each level needs two keys: a marker whose value must equal its own key name, here
            // "easyreadinglevel", and a status string. Only when the marker matches is the status
            // mapped: "NOT BAD" gives the checked bullet, "NICE" the blue one and "ALL CORRECT"
            // the green one. Any other status, or a missing key read as an empty string, leaves
            // the layout's bullet.
            readingLevel1 = prefs.getString("readinglevel1", "");
            String level1 = prefs.getString("easyreadinglevel", "");
            if (level1.equals("easyreadinglevel")) {
                if (readingLevel1.equals("NOT BAD")) {
                    easyRadio.setImageResource(R.drawable.ic_checked_bullet);
                } else if (readingLevel1.equals("NICE")) {
                    easyRadio.setImageResource(R.drawable.ic_blue_bullet);
                } else if (readingLevel1.equals("ALL CORRECT")) {
                    easyRadio.setImageResource(R.drawable.ic_green_bullet);
                }
            }
        }
        // Medium follows the same rule with "mediumreadinglevel" and "readinglevel2". For example,
        // with the marker present and status "NICE", mediumRadio turns blue.
        readingLevel2 = prefs.getString("readinglevel2", "");
        String level2 = prefs.getString("mediumreadinglevel", "");
        if (level2.equals("mediumreadinglevel")) {

            if (readingLevel2.equals("NOT BAD")) {
                mediumRadio.setImageResource(R.drawable.ic_checked_bullet);
            } else if (readingLevel2.equals("NICE")) {
                mediumRadio.setImageResource(R.drawable.ic_blue_bullet);
            } else if (readingLevel2.equals("ALL CORRECT")) {
                mediumRadio.setImageResource(R.drawable.ic_green_bullet);
            }
        }

        // Hard follows the same rule with "hardreadinglevel" and "readinglevel3".
        readingLevel3 = prefs.getString("readinglevel3", "");
        String level3 = prefs.getString("hardreadinglevel", "");
        if (level3.equals("hardreadinglevel")) {
            if (readingLevel3.equals("NOT BAD")) {
                hardRadio.setImageResource(R.drawable.ic_checked_bullet);
            } else if (readingLevel3.equals("NICE")) {
                hardRadio.setImageResource(R.drawable.ic_blue_bullet);
            } else if (readingLevel3.equals("ALL CORRECT")) {
                hardRadio.setImageResource(R.drawable.ic_green_bullet);
            }
        }



        if (prefs != null) {
            // The advanced rows use the same bullet mapping, but their marker and status keys are
            // written with underscores, such as "advance_easy_reading_level" and
            // "advance_easy_reading_status". Their bullets are set even while the rows are still
            // hidden for a user who has not bought them.
            advanceEasyLevel = prefs.getString("advance_easy_reading_level", "");
            advanceEasyStatus = prefs.getString("advance_easy_reading_status", "");
            if (advanceEasyLevel.equals("advance_easy_reading_level"))
            {
                if (advanceEasyStatus.equals("NOT BAD"))
                {
                    advanceEasyRadio.setImageResource(R.drawable.ic_checked_bullet);
                }
                else if (advanceEasyStatus.equals("NICE"))
                {
                    advanceEasyRadio.setImageResource(R.drawable.ic_blue_bullet);
                }
                else if (advanceEasyStatus.equals("ALL CORRECT"))
                {
                    advanceEasyRadio.setImageResource(R.drawable.ic_green_bullet);
                }
            }
        }


        if (prefs != null)
        {
            // Advanced medium reads "advance_medium_reading_level" as its marker and
            // "advance_medium_reading_status" as its status.
            advanceMediumLevel = prefs.getString("advance_medium_reading_level", "");
            advanceMediumStatus = prefs.getString("advance_medium_reading_status", "");

            if (advanceMediumLevel.equals("advance_medium_reading_level"))
            {
                if (advanceMediumStatus.equals("NOT BAD"))
                {
                    advanceMediumRadio.setImageResource(R.drawable.ic_checked_bullet);
                }
                else if (advanceMediumStatus.equals("NICE"))
                {
                    advanceMediumRadio.setImageResource(R.drawable.ic_blue_bullet);
                }
                else if (advanceMediumStatus.equals("ALL CORRECT"))
                {
                    advanceMediumRadio.setImageResource(R.drawable.ic_green_bullet);
                }
            }
        }


        if (prefs != null)
        {
            // Advanced hard reads "advance_hard_reading_level" and "advance_hard_reading_status"
            // the same way.
            advanceHardLevel = prefs.getString("advance_hard_reading_level", "");
            advanceHardStatus = prefs.getString("advance_hard_reading_status", "");

            if (advanceHardLevel.equals("advance_hard_reading_level"))
            {
                if (advanceHardStatus.equals("NOT BAD"))
                {
                    advanceHardRadio.setImageResource(R.drawable.ic_checked_bullet);
                }
                else if (advanceHardStatus.equals("NICE"))
                {
                    advanceHardRadio.setImageResource(R.drawable.ic_blue_bullet);
                }
                else if (advanceHardStatus.equals("ALL CORRECT"))
                {
                    advanceHardRadio.setImageResource(R.drawable.ic_green_bullet);
                }
            }
        }

        // Row listeners are attached after the bullets are set, with indices that continue from
        // the two listeners set earlier.
        easyLayout.setOnClickListener(new MenuClickListener(this, 2));
        mediumLayout.setOnClickListener(new MenuClickListener(this, 3));
        hardLayout.setOnClickListener(new MenuClickListener(this, 4));
        advanceEasyLayout.setOnClickListener(new MenuClickListener(this, 5));
        advanceMediumLayout.setOnClickListener(new MenuClickListener(this, 6));
        advanceHardLayout.setOnClickListener(new MenuClickListener(this, 7));

        return rootView;
    }
}
