package app.screens;

import GetSet.SignatureClass;

import java.util.ArrayList;

import app.alphabet.LetterDetail;
import app.support.SharedStateHolder;

import views.DrMokouTextView;

/**
 * The screen title is fixed.
 */
public class WritingPracticeFragment extends TitledFragment {

    public DrMokouTextView letterText,resetText,checkText;
    public LetterDetail letterDetail;
    public SharedStateHolder model;
    /**
     * firstRun and letterIndex are static, so their values outlive any single instance of this
     * screen.
     */
    public static boolean firstRun=true;
    public SignatureClass signature;
    public int currentIndex;
    public int mode;
    /** the letters' loader, under the name the writing screen builds it by (nothing sets `model`) */
    public SharedStateHolder presenter;
    public static int letterIndex;
    public ArrayList letters;



    @Override
    public final String getTitle() {
        return "Writing Practice";
    }
}
