/*
 * Builds the listening-quiz menu: three basic rows, three advanced rows and a tashkeel row, each
 * with a badge for its last result. The "itempurchased" flag in the "result" preferences decides
 * whether the advanced rows replace the basic block. Each badge comes from two keys in the same
 * preferences: a marker saying the level was played and a status text. Every tap target gets a
 * MenuItemClickListener holding this fragment and a code from 0 to 7.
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

import androidx.fragment.app.Fragment;

import arabicapp.root.com.arabic.HomeActivity;

import com.root.moko.R;

public class ListeningOptionsFragment extends androidx.fragment.app.Fragment {


    public ImageView easyRadio, mediumRadio, hardRadio, advanceEasyBadge, advanceMediumBadge,
            advanceHardBadge;

    public RelativeLayout basicEasyButtonLayout, basicMediumLayout, basicHardLayout, basicLayout,
            advanceEasyLayout, advanceMediumLayout, advanceHardLayout, advanceTashkeelLayout;

    public String easyListeningStatus, mediumListeningStatus, hardListeningStatus, advanceEasyStatus,
            advanceMediumStatus, advanceHardStatus;
    public SharedPreferences PR;
    public Context context;
    public BillingHelper listeningHelper;
    public boolean purchased;
    public androidx.fragment.app.FragmentTransaction fragmentManager;
    public androidx.fragment.app.Fragment parentFragment;
    public ImageView unlockProIcon, advanceProIcon;
    public View rootView;

    /**
     * Whatever context is passed here is overwritten with getActivity() in onCreateView, so it
     * only matters before the view is made.
     */
    public ListeningOptionsFragment(Context context) {
        this.context = context;
    }

    public ListeningOptionsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity is non-null while onCreateView runs, so it is used here instead of the
        // constructor context.
        context = getActivity();
        // Inflated with no parent, so the root element's layout_ attributes are not resolved
        // against the container.
        rootView = inflater.inflate(
                R.layout.listening_quiz_layout, null);

        basicEasyButtonLayout = (RelativeLayout) rootView.findViewById(R.id.basic_listening_easy_button_layout);
        basicLayout = (RelativeLayout) rootView.findViewById(R.id.l1);

        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        HomeActivity activity = (HomeActivity) getActivity();

        advanceProIcon = (ImageView) rootView.findViewById(R.id.advance_listening_pro_icon);
        unlockProIcon = (ImageView) rootView.findViewById(R.id.listeining_unlock_pro);
        listeningHelper = new BillingHelper(getActivity());
        // Mode 0 is Context.MODE_PRIVATE.
        PR = context.getSharedPreferences("result", 0);
        PR.edit();
        // A missing key reads as false, so by default only what the layout file shows stays
        // visible.
        purchased = PR.getBoolean("itempurchased", false);
        basicMediumLayout = (RelativeLayout) rootView.findViewById(R.id.basic_medium_listening_quiz);
        basicHardLayout = (RelativeLayout) rootView.findViewById(R.id.basic_listening_hard_layout);
        easyRadio = (ImageView) rootView.findViewById(R.id.easy_radio_button_listening);
        mediumRadio = (ImageView) rootView.findViewById(R.id.medium_radio_button_listening);
        hardRadio = (ImageView) rootView.findViewById(R.id.hard_radio_button_listening);
        advanceEasyLayout = (RelativeLayout) rootView.findViewById(R.id.advance_listening_easy_layout);
        advanceMediumLayout = (RelativeLayout) rootView.findViewById(R.id.advance_listening_medium_layout);
        advanceHardLayout = (RelativeLayout) rootView.findViewById(R.id.advance_listening_hard_layout);
        advanceEasyBadge = (ImageView) rootView.findViewById(R.id.advance_listening_easy_badge);
        advanceMediumBadge = (ImageView) rootView.findViewById(R.id.advance_listening_medium_badge);
        advanceHardBadge = (ImageView) rootView.findViewById(R.id.advance_listening_hard_badge);
        advanceTashkeelLayout = (RelativeLayout) rootView.findViewById(R.id.advance_tashkeel);

        // Code 0 is the unlock icon, which the listener switches on.
        unlockProIcon.setOnClickListener(new MenuItemClickListener(this, 0));

        // When purchased, the basic block and the pro icon are hidden and the three advanced rows
        // are shown. Otherwise visibility is left as the layout file sets it.
        if (purchased) {

            basicLayout.setVisibility(View.GONE);
            advanceProIcon.setVisibility(View.GONE);
            advanceEasyLayout.setVisibility(View.VISIBLE);
            advanceMediumLayout.setVisibility(View.VISIBLE);
            advanceHardLayout.setVisibility(View.VISIBLE);

        }

        advanceTashkeelLayout.setOnClickListener(new MenuItemClickListener(this, 1));

        // badge drawables by result: "NOT BAD", "NICE", "ALL CORRECT"
        PR = context.getSharedPreferences("result", 0);
        PR.edit();
        if (PR != null) {

            // The easy listening result is stored under "readinglevel7"; medium and hard use
            // "readinglevel8" and "readinglevel9".
            easyListeningStatus = PR.getString("readinglevel7", "");
            // The badge changes only when the marker key holds its own name. An empty or missing
            // marker leaves the default image. For example, marker "easylisteninglevel" with
            // status "NICE" selects the middle branch.
            if (PR.getString("easylisteninglevel", "").equals("easylisteninglevel")) {
                // Status matching is exact and case-sensitive; any other text, including "",
                // leaves the image unchanged.
                if (easyListeningStatus.equals("NOT BAD")) {
                    easyRadio.setImageResource(2131231858);
                } else if (easyListeningStatus.equals("NICE")) {
                    easyRadio.setImageResource(2131231857);
                } else if (easyListeningStatus.equals("ALL CORRECT")) {
                    easyRadio
                            .setImageResource(2131231856);

                }
            }
        }

        // Same scheme as easy, using status key "readinglevel8" and marker "mediumlisteninglevel".
        mediumListeningStatus = PR.getString("readinglevel8", "");
        if (PR.getString("mediumlisteninglevel", "").equals("mediumlisteninglevel")) {
            if (mediumListeningStatus.equals("NOT BAD")) {
                mediumRadio.setImageResource(2131231858);
            } else if (mediumListeningStatus.equals("NICE")) {
                mediumRadio.setImageResource(2131231857);
            } else if (mediumListeningStatus.equals("ALL CORRECT")) {
                mediumRadio.setImageResource(2131231856);

            }
        }


        // Same scheme, using status key "readinglevel9" and marker "hardlisteninglevel".
        hardListeningStatus = PR.getString("readinglevel9", "");
        if (PR.getString("hardlisteninglevel", "").equals("hardlisteninglevel")) {
            if (hardListeningStatus.equals("NOT BAD")) {
                hardRadio.setImageResource(2131231858);
            } else if (hardListeningStatus.equals("NICE")) {
                hardRadio.setImageResource(2131231857);
            } else if (hardListeningStatus.equals("ALL CORRECT")) {
                hardRadio.setImageResource(2131231856);

            }
        }


        // Advanced levels use status keys ending in "_status" and marker keys ending in "_level".
        // Each marker again must equal its own key name.
        advanceEasyStatus = PR.getString("advance_listening_easy_status", "");
        if (PR.getString("advance_listening_easy_level", "").equals("advance_listening_easy_level")) {
            if (advanceEasyStatus.equals("NOT BAD")) {
                advanceEasyBadge.setImageResource(2131231858);
            } else if (advanceEasyStatus.equals("NICE")) {
                advanceEasyBadge.setImageResource(2131231857);
            } else if (advanceEasyStatus.equals("ALL CORRECT")) {
                advanceEasyBadge.setImageResource(2131231856);

            }
        }


        advanceMediumStatus = PR.getString("advance_listening_medium_status", "");
        if (PR.getString("advance_listening_medium_level", "").equals("advance_listening_medium_level")) {
            if (advanceMediumStatus.equals("NOT BAD")) {
                advanceMediumBadge.setImageResource(2131231858);
            } else if (advanceMediumStatus.equals("NICE")) {
                advanceMediumBadge.setImageResource(2131231857);
            } else if (advanceMediumStatus.equals("ALL CORRECT")) {
                advanceMediumBadge.setImageResource(2131231856);

            }
        }


        advanceHardStatus = PR.getString("advance_listening_hard_status", "");
        if (PR.getString("advance_listening_hard_level", "").equals("advance_listening_hard_level")) {
            if (advanceHardStatus.equals("NOT BAD")) {
                advanceHardBadge.setImageResource(2131231858);
            } else if (advanceHardStatus.equals("NICE")) {
                advanceHardBadge.setImageResource(2131231857);
            } else if (advanceHardStatus.equals("ALL CORRECT")) {
                advanceHardBadge.setImageResource(2131231856);

            }
        }

        // Codes 2 to 4 go to the basic rows and 5 to 7 to the advanced rows; code 1 is the
        // tashkeel row set above.
        basicEasyButtonLayout.setOnClickListener(new MenuItemClickListener(this, 2));

        basicMediumLayout.setOnClickListener(new MenuItemClickListener(this, 3));

        basicHardLayout.setOnClickListener(new MenuItemClickListener(this, 4));

        advanceEasyLayout.setOnClickListener(new MenuItemClickListener(this, 5));

        advanceMediumLayout.setOnClickListener(new MenuItemClickListener(this, 6));
        advanceHardLayout.setOnClickListener(new MenuItemClickListener(this, 7));


        return rootView;

    }


}
