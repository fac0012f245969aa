/*
 * Shows the how-to-use pages. It inflates the layout, stores "onetime" = "true" in the "result"
 * preferences and hides the back arrow. It then ties a ViewPager fed by HowToUsePagerAdapter to a
 * CirclePageIndicator that starts on page 0. The start button goes to an IndexedClickListener and
 * page changes go to a PagerEventListener, both built with this fragment.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import adapters.HowToUsePagerAdapter;

import com.root.moko.R;
import com.viewpagerindicator.CirclePageIndicator;

import listeners.IndexedClickListener;

import views.DrMokouTextView;

public class HowToUseFragment extends androidx.fragment.app.Fragment {



	public HowToUseFragment() {

	}

	/**
	 * onCreateView replaces the stored context with getActivity(), so this argument only matters
	 * before the view is created.
	 */
	public HowToUseFragment(Context context) {
		this.context = context;

	}

	public SharedPreferences.Editor editor;

	public CirclePageIndicator pageIndicator;

	public ViewPager pager;

	public androidx.fragment.app.FragmentManager fragmentManager;

	public Context context;

	public ImageView backArrow,startButton; 

	public DrMokouTextView titleView;



	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		context = getActivity();
		// The layout is inflated without a parent, so layout_ attributes on its root are not
		// applied.
		View view = layoutInflater.inflate(R.layout.activity_how_to_use, null);
		this.fragmentManager = this.getParentFragmentManager();
		this.backArrow = (ImageView)view.findViewById(R.id.back_arrow);
		this.titleView = (DrMokouTextView)view.findViewById(R.id.toolbar_title);
	    this.startButton = (ImageView)view.findViewById(R.id.start);
	    titleView.setText("How to Use");
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"result", 0);
		this.editor = sharedPreferences.edit();
		editor.putString("onetime", "true");
		// commit writes the flag synchronously, so it is saved before the screen is shown.
		editor.commit();

		backArrow.setVisibility(View.GONE);
		startButton.setOnClickListener(new IndexedClickListener(this,12));

		pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
		pager = (ViewPager) view.findViewById(R.id.pagers);
		HowToUsePagerAdapter pagerAdapter = new HowToUsePagerAdapter(fragmentManager);
		pager.setAdapter(pagerAdapter);
		pageIndicator.setViewPager(pager);
		pager.setCurrentItem(0);
		// The listener goes on the indicator rather than the pager, because setViewPager above
		// makes the indicator the pager's own page listener.
		pageIndicator.setOnPageChangeListener(new PagerEventListener(2,
				HowToUseFragment.this));

		return view;
	}
	
}
