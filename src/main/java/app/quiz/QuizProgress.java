package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The Dr. Moku settings, filled from prefs DR_MOKU_HIKA_SP by MyApplication_
 */
public final class QuizProgress {
    /**
     * The shared instance starts null, so it must be set before anything reads it.
     */
    public static QuizProgress instance;

    public final Context context;
    public SharedPreferences preferences;
    public boolean playMascotSound;
    public boolean muteAllSound;
    public boolean hideOptionOnQuiz;
    public boolean fullHiraganaPurchased;
    public boolean fullKatakanaPurchased;
    public ArrayList<Integer> hiraganaQuizScores;
    public ArrayList<Integer> katakanaQuizScores;
    /** The small quiz after learning hiragana (first) and katakana (second) is done */
    public boolean firstQuizDone;
    public boolean secondQuizDone;
    /** Shows the quiz result's "that's all" picture; nothing in the app sets it */
    public boolean allCleared;

    /**
     * Only context is stored here. The preferences and score lists stay null and the flags stay
     * false until they are loaded.
     */
    public QuizProgress(Context context) {
        this.context = context;
    }
}
