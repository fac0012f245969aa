/*
 * Builds the alphabet quiz options screen: it inflates the layout, reads the "result" shared
 * preferences, shows or hides the advanced word rows from the stored purchase flag, and swaps each
 * level's indicator image according to its saved result. Clicks are handled by
 * QuizMenuClickListener instances, each given this fragment and an index from 0 to 7 that picks
 * the action. Those listeners reach the views through the public fields, so onCreateView must have
 * run before any click arrives. A screen view is sent to analytics on every resume.
 */
package app.screens;

import analytics.MyApplication_;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.root.moko.R;

import views.DrMokouTextView;

public class AlphabetOptionsFragment extends Fragment {
    /**
     * Context passed in by the creator, used to read the saved results
     */
    public Context context;

    /**
     * Indicators for the three basic levels. Each keeps the layout's image unless that level's
     * preferences hold a recognised result.
     */
    public ImageView easyRadioButton;

    public ImageView mediumRadioButton;

    public ImageView hardRadioButton;

    /**
     * Visible only while the stored purchase flag is false.
     */
    public ImageView proIcon;

    public RelativeLayout visualEasyLayout;
    public RelativeLayout visualMediumLayout;

    public RelativeLayout visualHardLayout;

    /**
     * Opened in onCreateView, so it stays null until the view has been created.
     */
    public SharedPreferences preferences;

    /**
     * Raw result strings for the basic levels. A missing key gives "", which matches no result
     * label, so the indicator is left as it is.
     */
    public String readingLevelFour;
    public String readingLevelFive;

    public String readingLevelSix;

    // Alphabet Levels
    public String advanceEasyLevel;

    public String advanceMediumLevel;

    public String advanceHardLevel;

    // Alphabet Status
    public String advanceEasyStatus;

    public String advanceMediumStatus;

    public String advanceHardStatus;

    // Alphabet Image 
    public ImageView advanceEasyRadioButton; 

    public ImageView advanceMediumRadioButton; 

    public ImageView advanceHardRadioButton; 

    public RelativeLayout advanceEasyWordLayout;

    public RelativeLayout advanceMediumWordLayout;

    public RelativeLayout advanceHardWordLayout;

    public RelativeLayout advanceWordLayout;
    
    public BillingHelper alphabetAdapter;

    public FragmentTransaction fragmentTransaction;

    public Fragment parentFragment;

    public View rootView;

    /**
     * Read once when the view is created. A purchase made later is not reflected until the view is
     * built again.
     */
    public boolean itemPurchased;

    public RelativeLayout unlockContentLayout;
    // QuizMenuClickListener's name for it
    public RelativeLayout lockedLayout;

    public ImageView alphabetImagePro;

    // Called when the fragment resumes; marks the lifecycle call as handled and records the screen view
    @Override
    public final void onResume() {
        super.onResume();
        MyApplication_.getInstance().sendScreenView("Alphabet Quiz Option Screen");       
    }


    /**
     * The fragment framework re-creates fragments through this constructor, leaving context null
     * until onCreateView assigns it.
     */
    public AlphabetOptionsFragment() {

    }

    /**
     * Any context given here is replaced by getActivity() in onCreateView.
     */
    public AlphabetOptionsFragment(Context context) {
        this.context = context;
    }
    

    // Builds the quiz options view and marks the stars of finished levels
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Preferences are always read from the host activity, whatever context the constructor
        // received.
        context = getActivity();
        // Inflated with a null parent, so the view is not attached here; the framework attaches
        // the returned view itself.
        rootView = inflater.inflate(R.layout.alphabet_quiz_options_layout, null);

        visualEasyLayout = rootView.findViewById(R.id.visual_easy_layout);

        visualMediumLayout = rootView.findViewById(R.id.visual_medium_layout);

        visualHardLayout = rootView.findViewById(R.id.visual_hard_layout);

        final DrMokouTextView advanceWordText = rootView.findViewById(R.id.advance_word_text);

        alphabetImagePro = rootView.findViewById(R.id.alphabet_image_pro);

        unlockContentLayout = rootView.findViewById(R.id.unlock_content_layout);
        // Both fields refer to the same view object, so a visibility change made through either
        // one affects both.
        lockedLayout = unlockContentLayout;

        // Get reference to the host Activity
        final MarkerInterface host = (MarkerInterface) getActivity();

        alphabetAdapter = new BillingHelper(getActivity());


        preferences = context.getSharedPreferences("result", Context.MODE_PRIVATE);
        preferences.edit();
        // Defaults to false when the key was never written, so a fresh install shows the locked
        // state.
        itemPurchased = preferences.getBoolean("itempurchased", false);

        easyRadioButton = rootView.findViewById(R.id.easy_radio_button_alphabet);

        mediumRadioButton = rootView.findViewById(R.id.medium_radio_button_alphabet);

        hardRadioButton = rootView.findViewById(R.id.hard_radio_button_alphabet);

        proIcon = rootView.findViewById(R.id.pro_icon_alphabet);

        advanceEasyRadioButton = rootView.findViewById(R.id.advance_alphabet_easy_radio_button);

        advanceMediumRadioButton = rootView.findViewById(R.id.advance_alphabet_medium_radio_button);

        advanceHardRadioButton = rootView.findViewById(R.id.advance_alphabet_hard_radio_button);

        advanceWordLayout = rootView.findViewById(R.id.advance_word);

        advanceEasyWordLayout = rootView.findViewById(R.id.advance_easy_alphabet_quiz_basic_word);

        advanceMediumWordLayout = rootView.findViewById(R.id.advance_medium_alphabet_quiz_basic_word);

        advanceHardWordLayout = rootView.findViewById(R.id.advance_hard_alphabet_quiz_basic_word);
        

        // Index 0 goes on the advanced-word header and 1 on the pro image. The header is made
        // non-clickable once purchased, so index 0 can fire only while locked.
        advanceWordLayout.setOnClickListener(new QuizMenuClickListener(this, 0));

        alphabetImagePro.setOnClickListener(new QuizMenuClickListener(this, 1));

        // When purchased, the unlock banner and pro icon are hidden and the three advanced rows
        // are shown. Otherwise the opposite holds.
        if (itemPurchased) {  
            unlockContentLayout.setVisibility(View.GONE);

            advanceEasyWordLayout.setVisibility(View.VISIBLE);

            advanceMediumWordLayout.setVisibility(View.VISIBLE);

            advanceHardWordLayout.setVisibility(View.VISIBLE);

            proIcon.setVisibility(ImageView.GONE);

            advanceWordLayout.setClickable(false);

        } else {
            unlockContentLayout.setVisibility(View.VISIBLE);

            advanceEasyWordLayout.setVisibility(View.GONE);

            advanceMediumWordLayout.setVisibility(View.GONE);

            advanceHardWordLayout.setVisibility(View.GONE);
            
            proIcon.setVisibility(ImageView.VISIBLE);

            advanceWordLayout.setClickable(true);
        }

        // An indicator changes only when its "...alphabetlevel" key stores its own name, meaning
        // the level was recorded. The result string then picks one of three images. Example:
        // easyalphabetlevel="easyalphabetlevel" with readinglevel4="NICE" selects the second
        // image, while readinglevel4="" leaves the image unchanged.
        if (preferences != null) {
            readingLevelFour = preferences.getString("readinglevel4", "");

            if (preferences.getString("easyalphabetlevel", "").equals("easyalphabetlevel")) {
                if (readingLevelFour.equals("NOT BAD")) {
                    easyRadioButton.setImageResource(2131231858);

                } else if (readingLevelFour.equals("NICE")) {
                    easyRadioButton.setImageResource(2131231857);
                    
                } else if (readingLevelFour.equals("ALL CORRECT")) {
                    easyRadioButton.setImageResource(2131231856);

                }
            }
        }

        // The medium level pairs readinglevel5 with the mediumalphabetlevel marker, using the same
        // three-way mapping.
        readingLevelFive = preferences.getString("readinglevel5","");

        if (preferences.getString("mediumalphabetlevel","").equals("mediumalphabetlevel")) {
            if (readingLevelFive.equals("NOT BAD")) {
                mediumRadioButton.setImageResource(2131231858);

            } else if (readingLevelFive.equals("NICE")) {
                mediumRadioButton.setImageResource(2131231857);
                
            } else if (readingLevelFive.equals("ALL CORRECT")) {
                mediumRadioButton.setImageResource(2131231856);
                
            }
        }

        // The hard level pairs readinglevel6 with the hardalphabetlevel marker.
        readingLevelSix = preferences.getString("readinglevel6", "");

        if (preferences.getString("hardalphabetlevel","").equals("hardalphabetlevel")) {
            if (readingLevelSix.equals("NOT BAD")) {
                hardRadioButton.setImageResource(2131231858);

            } else if (readingLevelSix.equals("NICE")) { 
                hardRadioButton.setImageResource(2131231857);

            } else if (readingLevelSix.equals("ALL CORRECT")) { 
                hardRadioButton.setImageResource(2131231856);
                
            }
        }

        // Advanced levels store the marker and the status under separate advance_*_alphabet_level
        // and advance_*_alphabet_status keys, mapped to the same three images.
        if (preferences != null) {
            advanceEasyLevel = preferences.getString("advance_easy_alphabet_level","");

            advanceEasyStatus = preferences.getString("advance_easy_alphabet_status","");

            if (advanceEasyLevel.equals("advance_easy_alphabet_level")) {
                if (advanceEasyStatus.equals("NOT BAD")) {
                    advanceEasyRadioButton.setImageResource(2131231858);

                } else if (advanceEasyStatus.equals("NICE")) {
                    advanceEasyRadioButton.setImageResource(2131231857);
                    
                } else if (advanceEasyStatus.equals("ALL CORRECT")) {
                    advanceEasyRadioButton.setImageResource(2131231856);

                }
            }
        }


        if (preferences != null) {
            advanceMediumLevel = preferences.getString("advance_medium_alphabet_level","");

            advanceMediumStatus = preferences.getString("advance_medium_alphabet_status","");

            if (advanceMediumLevel.equals("advance_medium_alphabet_level")) {
                if (advanceMediumStatus.equals("NOT BAD")) {
                    advanceMediumRadioButton.setImageResource(2131231858);

                } else if (advanceMediumStatus.equals("NICE")) {
                    advanceMediumRadioButton.setImageResource(2131231857);
                    
                } else if (advanceMediumStatus.equals("ALL CORRECT")) {
                    advanceMediumRadioButton.setImageResource(2131231856);

                }
            }
        }


        if (preferences != null) {
            advanceHardLevel = preferences.getString("advance_hard_alphabet_level","");

            advanceHardStatus = preferences.getString("advance_hard_alphabet_status","");

            if (advanceHardLevel.equals("advance_hard_alphabet_level")) {
                if (advanceHardStatus.equals("NOT BAD")) {
                    advanceHardRadioButton.setImageResource(2131231858);

                } else if (advanceHardStatus.equals("NICE")) {
                    advanceHardRadioButton.setImageResource(2131231857);
                    
                } else if (advanceHardStatus.equals("ALL CORRECT")) {
                    advanceHardRadioButton.setImageResource(2131231856);

                }
            }
        }
        
        // Indices 2 to 4 serve the basic levels and 5 to 7 the advanced rows. The advanced rows
        // get listeners even when hidden, but a GONE view receives no touches.
        visualEasyLayout.setOnClickListener(new QuizMenuClickListener(this, 2));

        visualMediumLayout.setOnClickListener(new QuizMenuClickListener(this, 3));

        visualHardLayout.setOnClickListener(new QuizMenuClickListener(this, 4));

        advanceEasyWordLayout.setOnClickListener(new QuizMenuClickListener(this, 5));

        advanceMediumWordLayout.setOnClickListener(new QuizMenuClickListener(this, 6));

        advanceHardWordLayout.setOnClickListener(new QuizMenuClickListener(this, 7));

        // The same view is also kept in rootView for the listeners.
        return rootView;
    }
}
