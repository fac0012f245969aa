/*
 * Builds the writing menu of four cards, basic, initial, medial and final, each with a badge
 * image. onCreateView reads each card's badge string from the "result" preferences and shows the
 * nice badge where the stored value matches. It then gives card indices 0 to 3 to
 * ContentNavClickListener, which swaps in the matching writing page and writes to currentFragment
 * and fragmentTransaction.
 */
package app.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.root.moko.R;

public class WritingMenuFragment extends androidx.fragment.app.Fragment {

	public View rootView;
	public androidx.fragment.app.Fragment currentFragment;
	public androidx.fragment.app.FragmentTransaction fragmentTransaction;
	public SharedPreferences prefs;
	public String badgeInitial, badgeMedial, badgeBasic, badgeFinal;
	public RelativeLayout basicCard, initialCard, medialCard, finalCard;
	public ImageView initialBadge,medialBadge,basicBadge,finalBadge;
	public Context context;

	public WritingMenuFragment() {
	}

	@SuppressLint("ValidFragment")
	public WritingMenuFragment(Context context) {
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The attached activity replaces any Context given to the second constructor, so the
		// preferences come from the current activity.
		context = getActivity();
		rootView = inflater.inflate(R.layout.writing_content_layout, container, false);
		basicCard = (RelativeLayout) rootView.findViewById(R.id.basic_writing);
		initialCard = (RelativeLayout) rootView
				.findViewById(R.id.writing_initial);
		medialCard = (RelativeLayout) rootView
				.findViewById(R.id.writing_medial);
		finalCard = (RelativeLayout) rootView.findViewById(R.id.writing_final);
		
		basicBadge=(ImageView) rootView.findViewById(R.id.writing_basic_badge);
		initialBadge=(ImageView) rootView.findViewById(R.id.writing_initial_badge);
		medialBadge=(ImageView) rootView.findViewById(R.id.writing_medial_badge);
		finalBadge=(ImageView) rootView.findViewById(R.id.writinal_final_badge);

		prefs = context.getSharedPreferences("result", Context.MODE_PRIVATE);
		prefs.edit();
		
		// Absent keys read as "", so the equals checks below get no null from a missing key and
		// leave the layout's badge image.
		badgeBasic = prefs.getString("badge", "");
		badgeInitial = prefs.getString("badge1", "");
		badgeMedial = prefs.getString("badge2", "");
		badgeFinal = prefs.getString("badge3", "");	
		
		// Only an exact, case-sensitive match such as "initialnice" swaps in the nice badge; any
		// other value keeps the default image.
		if(badgeInitial.equals("initialnice")){
			initialBadge.setImageResource(R.drawable.writing_nice_badge);
		} 
		if(badgeMedial.equals("medialnice")){
			medialBadge.setImageResource(R.drawable.writing_nice_badge);
		} 
		if(badgeBasic.equals("isolatednice")){
			basicBadge.setImageResource(R.drawable.writing_nice_badge);
		} 
		if(badgeFinal.equals("finalnice")){
			finalBadge.setImageResource(R.drawable.writing_nice_badge);
		} 

		// These indices must match ContentNavClickListener: 0 isolated, 1 initial, 2 medial, and 3
		// falls to its default, final.
		basicCard.setOnClickListener(new ContentNavClickListener(this, 0));
		initialCard.setOnClickListener(new ContentNavClickListener(this, 1));
		medialCard.setOnClickListener(new ContentNavClickListener(this, 2));
		finalCard.setOnClickListener(new ContentNavClickListener(this, 3));

		return rootView;
	}


}
