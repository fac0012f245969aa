package app.screens;

import GetSet.SignatureClass;

import java.util.ArrayList;

import app.models.LetterDetail;
import app.support.SharedStateHolder;

import views.DrMokouTextView;

public class WritingPracticeFragment extends BaseResultFragment {

    public DrMokouTextView labelOne,labelTwo,labelThree;
    public LetterDetail drawing;
    public SharedStateHolder model;
    public static boolean firstRun=true;
    public SignatureClass signature;
    public int currentIndex;
    public static int strokeCount;
    public ArrayList strokes;



    @Override
    public final String getResultText() {
        return "Writing Practice";
    }
}
