/*
 * Shows a fixed screen with no state; the fragment framework calls onCreateView to build its view
 * from the contact_fragment layout.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

public class PlaceholderFragment extends androidx.fragment.app.Fragment {

	public PlaceholderFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle bundle) {
		// Passing null as the parent drops the layout root's own layout parameters and leaves the
		// view unattached.
		View view = layoutInflater.inflate(R.layout.contact_fragment, null);
		return view;
	}

}
