/*
 * Gives a second fixed screen; onCreateView builds it from the contact_fragment2 layout, and the
 * class holds no state or logic.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

public class SecondPlaceholderFragment extends androidx.fragment.app.Fragment {

	/**
	 * The public no-argument constructor lets the framework re-create this fragment itself.
	 */
	public SecondPlaceholderFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		View view = layoutInflater.inflate(R.layout.contact_fragment2, null);
		return view;
	}

}
