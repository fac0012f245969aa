/*
 * Shows a header and a grid of text items taken from the fragment arguments, and plays an asset
 * sound for a grid position. onCreateView reads the "array", "sounds" and "name" arguments, puts
 * the name in the header view and hands the item list to a SimpleTextAdapter. Grid item clicks go
 * to an IndexedItemClickListener built with this fragment and 10. playSound reads the sounds list
 * at the given index, so the "sounds" argument must hold at least position + 1 entries.
 */
package app.screens;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.learn.SimpleTextAdapter;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;

import views.DrMokouTextView;

public class AlphabetGridFragment extends androidx.fragment.app.Fragment {
	public String headerText;
	public GridView gridView;
	public ArrayList<String> items;
	public ArrayList<String> sounds;
	
	public View rootView;
	public MediaPlayer player;

	/**
	 * Starts items and sounds as empty lists, so both fields are non-null before onCreateView
	 * replaces them with the argument lists.
	 */
	public AlphabetGridFragment() {
		super();
		new ArrayList<String>();
		new ArrayList<String>();
		new ArrayList<String>();
		new ArrayList<String>();
		items = new ArrayList<String>();
		sounds = new ArrayList<String>();
	}

	/**
	 * Sets up the same empty lists as the no-argument constructor; instance is not stored.
	 */
	public AlphabetGridFragment(int instance) {
		super();
		new ArrayList<String>();
		new ArrayList<String>();
		new ArrayList<String>();
		new ArrayList<String>();
		items = new ArrayList<String>();
		sounds = new ArrayList<String>();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		
        rootView = inflater.inflate(
			R.layout.chart_alphabet_layout, container, false);

		getArguments().getString("headder");

		// getArguments() must be non-null here, and a missing key makes getStringArrayList return
		// null, which replaces the empty list set by the constructor.
		items = getArguments().getStringArrayList("array");
		sounds = getArguments().getStringArrayList("sounds");

		headerText = getArguments().getString("name");
		// The hosting activity must implement MarkerInterface, otherwise this cast throws
		// ClassCastException.
		MarkerInterface host = (MarkerInterface) getActivity();

		DrMokouTextView textView = (DrMokouTextView) rootView
			.findViewById(R.id.basicarabicalphabet);
		textView.setText(headerText);
		gridView = (GridView) rootView.findViewById(R.id.basic_alphabet_grid_view);

		SimpleTextAdapter textAdapter = new SimpleTextAdapter(getActivity(), items);

		gridView.setAdapter(textAdapter);
		gridView.setOnItemClickListener(new listeners.IndexedItemClickListener(this, 10));
        return rootView;
	}

	/** Plays the tapped letter's sound from the assets (the grid's IndexedItemClickListener mode 10) */
	public void playSound(int position) {
		try {
			AssetFileDescriptor afd = getActivity().getAssets().openFd(sounds.get(position));
			// Releasing the previous player before creating the next stops a sound that is still
			// playing and frees its resources, so at most one player is held at a time.
			if (player != null) {
				player.release();
			}
			player = new MediaPlayer();
			// An asset descriptor can cover a slice of a larger file, so the start offset and
			// length limit playback to this asset's bytes; the descriptor can be closed once the
			// player has its source.
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			// prepare() blocks until the source is ready; an IOException from it, from openFd or
			// from setDataSource is swallowed, and no sound plays.
			player.prepare();
			player.start();
		} catch (IOException ignored) {
		}
	}
}
