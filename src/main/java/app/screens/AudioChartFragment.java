/*
 * Builds a kana's audio chart as four parallel lists of ChartCell, filled from string arrays that
 * the "mode" argument picks, and hands them to a ChartAdapter shown in a ListView. onCreate reads
 * the mode before onCreateView needs it and posts the screen's title as a TitleEvent.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.alphabet.ChartCell;
import app.learn.ChartAdapter;

import com.root.moko.R;

import java.util.ArrayList;

/**
 * A kana's audio chart (mode 0 hiragana, 1 katakana): the yoon grid of ChartAdapter, a row per consonant
 * under a header row of vowels; tapping a kana plays its sound
 */
public final class AudioChartFragment extends TitledFragment {
    public int mode;
    public ListView chartList;
    public ChartAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must carry "mode"; any value other than 0 picks the katakana array in
        // onCreateView.
        mode = getArguments().getInt("mode");
        postResult();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_audio_chart, container, false);
        String[] rows = getResources().getStringArray(R.array.chart_yoon_rows);
        String[] vowels = getResources().getStringArray(R.array.chart_yoon_vowels);
        String[] kana = getResources().getStringArray(mode == 0 ? R.array.chart_yoon_hiragana : R.array.chart_yoon_katakana);
        // Column 0 holds the row consonants and columns 1 to 3 the kana; the header and each row
        // add one cell to every column, so the four lists stay equal in length.
        ArrayList[] columns = {new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()};
        // the colour index: 0 none, 1 a kana, 2 a row's consonant, 3 the vowel header
        columns[0].add(new ChartCell("", "0"));
        for (int column = 1; column < 4; column++) {
            columns[column].add(new ChartCell(vowels[column - 1], "3"));
        }
        for (int row = 0; row < rows.length; row++) {
            columns[0].add(new ChartCell(rows[row], "2"));
            for (int column = 1; column < 4; column++) {
                // The kana array is flat, three to a row: row 2, column 1 reads kana[2 * 3 + 1 -
                // 1], that is kana[6].
                columns[column].add(new ChartCell(kana[row * 3 + column - 1], "1"));
            }
        }
        adapter = new ChartAdapter(getActivity(), columns[0], columns[1], columns[2], columns[3]);
        chartList = view.findViewById(R.id.lv_audio_chart);
        chartList.setAdapter(adapter);
        return view;
    }

    @Override
    public final String getTitle() {
        // Null while detached, because getString needs an attached fragment.
        return getActivity() == null ? null : getString(R.string.audio_chart);
    }
}
