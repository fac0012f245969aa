/*
 * Shows the numbers chart as a list. Four string arrays (labels, Arabic symbols, symbols and sound
 * file names) are loaded from resources into lists and passed to a NumberAdapter, which backs the
 * list view.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.learn.NumberAdapter;

public class NumbersListFragment extends androidx.fragment.app.Fragment {

    public View view;
    public ListView listView;

    public ArrayList alphabetList;
    public ArrayList symbolList;
    public ArrayList arabicList;
    public ArrayList soundFiles;
    public String[] chartAlphabet, arabicSymbols, symbols;

    /**
     * The position argument is not stored, so both constructors produce the same fragment.
     */
    public NumbersListFragment(int position) {
    }

    public NumbersListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // layout resource holding the numbers list
        view = inflater.inflate(R.layout.chart_numbers_layout,
                container, false);
        listView = (ListView) view.findViewById(R.id.list_of_numbers);
        chartAlphabet = getResources().getStringArray(R.array.chart_numeric_alphabet);
        // Arrays.asList returns a fixed-size view, so its contents are copied into a resizable
        // ArrayList.
        alphabetList = new ArrayList<String>(Arrays.asList(chartAlphabet));
        arabicSymbols = getResources().getStringArray(R.array.number_arabic_symbol);
        arabicList = new ArrayList<String>(
                Arrays.asList(arabicSymbols));
        symbols = getResources().getStringArray(R.array.symbol);
        symbolList = new ArrayList<String>(Arrays.asList(symbols));
        soundFiles = new ArrayList<String>(
                Arrays.asList(getResources().getStringArray(R.array.chart_sound_file)));

        // Arguments go in this order: labels, Arabic symbols, symbols, sounds. This differs from
        // the order the fields are loaded.
        NumberAdapter numAdapter = new NumberAdapter(getActivity(), alphabetList,
                arabicList, symbolList, soundFiles);

        listView.setAdapter(numAdapter);

        return view;
    }

}
