/*
 * Builds the visual kana quiz's questions from resource arrays: a picture array chosen by script
 * and quiz mode, and an answer array indexed the same way. Kana indices are drawn from a pool
 * without replacement. Each question gets its own answer plus three distinct other answers from
 * the same index range.
 */
package app.generator;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.fragment.app.FragmentActivity;

import app.models.AnswerSheet;
import app.screens.QuizPagerFragment;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the visual quiz's questions: a kana's picture with its answer and three other answers
 */
public final class QuizGenerator {
    public final Context context;

    public QuizGenerator(FragmentActivity activity, QuizPagerFragment owner) {
        this.context = activity;
    }

    /**
     * numOfQuestion questions, no kana twice, from the basic (quizMode 10) or modified (20) kana of
     * hiragana (mode 0) or katakana (1); unless that kana is purchased, only its free letters
     */
    public List<AnswerSheet> generateQuestions(int mode, int quizMode, int numOfQuestion, boolean purchased) {
        Resources res = context.getResources();
        TypedArray images;
        // quizMode 20 selects the modified picture set and any other value the basic set; mode 0
        // is hiragana and any other value katakana.
        if (quizMode == 20) {
            images = res.obtainTypedArray(mode == 0 ? R.array.quiz_hira_mod_visual_image : R.array.quiz_kata_mod_visual_image);
        } else {
            images = res.obtainTypedArray(mode == 0 ? R.array.quiz_hira_basic_visual_image : R.array.quiz_kata_basic_visual_image);
        }
        // One answer array serves both scripts, so index k in either picture array pairs with
        // index k here.
        TypedArray answers = res.obtainTypedArray(quizMode == 20 ? R.array.quiz_mod_visual_answer : R.array.quiz_basic_visual_answer);
        int count = images.length();
        // Unpurchased, count becomes the length of the free letter list, so only the first count
        // indices can be asked or offered as wrong answers.
        if (!purchased) {
            count = res.getStringArray(mode == 0 ? R.array.learn_alphabets_lite : R.array.learn_alphabets_kana_lite).length;
        }
        ArrayList<Integer> kana = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            kana.add(i);
        }
        ArrayList<AnswerSheet> questions = new ArrayList<>();
        // Stops after numOfQuestion questions or when the pool runs out; with count 5 and
        // numOfQuestion 10 the list holds 5 questions.
        for (int n = 0; n < numOfQuestion && !kana.isEmpty(); n++) {
            // Math.random() is below 1, so the cast gives 0..size-1, and removing that entry keeps
            // any kana from being asked twice.
            int k = kana.remove((int) (Math.random() * kana.size()));
            AnswerSheet question = new AnswerSheet();
            question.imageRes = images.getResourceId(k, 0);
            question.answer = answers.getResourceId(k, 0);
            question.options.add(question.answer);
            // three other answers, each once
            while (question.options.size() < 4) {
                // Wrong answers are drawn from the whole 0..count-1 range, so an already asked
                // kana may still appear; contains() rejects the answer and earlier picks.
                int other = answers.getResourceId((int) (Math.random() * count), 0);
                if (!question.options.contains(other)) {
                    question.options.add(other);
                }
            }
            questions.add(question);
        }
        // The resource ids were copied into the sheets as ints, so recycling the arrays here
        // leaves the questions intact.
        images.recycle();
        answers.recycle();
        return questions;
    }
}
