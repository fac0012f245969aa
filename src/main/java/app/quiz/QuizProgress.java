package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The Dr. Moku settings, filled from prefs DR_MOKU_HIKA_SP by MyApplication_
 */
public final class QuizProgress {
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
    /** The same preferences and score lists under the names the quiz screens read */
    public SharedPreferences pref;
    public ArrayList<Integer> hiraganaScores;
    public ArrayList<Integer> katakanaScores;
    /** Shows the quiz result's "that's all" picture; nothing in the app sets it */
    public boolean allCleared;

    public QuizProgress(Context context) {
        this.context = context;
    }
}
