package app.screens;

import android.widget.Button;
import android.widget.LinearLayout;

import views.DrMokouTextView;

public class ResultFragment2 extends TitledFragment {
    public DrMokouTextView detailText, titleText, subtitleText, hintText, scoreText, noteText, extraText, footerText, captionText;
    public int count;
    public Button okayButton;
    public LinearLayout topRow, middleRow, bottomRow;
    public int attempts = 0;


    @Override
    public final String getTitle() {
        if (getActivity() == null)
            return null;
        return getString(com.root.moko.R.string.okay_title);
    }
}
