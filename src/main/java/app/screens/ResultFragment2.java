/*
 * Result screen that holds views for three question rows and an okay button; here it only supplies
 * its title, and returns null when detached because getString needs a host.
 */
package app.screens;

import android.widget.Button;
import android.widget.LinearLayout;

import views.DrMokouTextView;

public class ResultFragment2 extends TitledFragment {
    public DrMokouTextView question2Romaji, question1Kana, question1Romaji, question2Kana, question1English, question2English, question3Kana, question3Romaji, question3English;
    public int mode;
    public Button okayButton;
    public LinearLayout question1Row, question2Row, question3Row;
    public int answeredCount = 0;


    @Override
    public final String getTitle() {
        if (getActivity() == null)
            return null;
        return getString(com.root.moko.R.string.okay_title);
    }
}
