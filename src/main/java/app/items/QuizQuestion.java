package app.items;

import java.util.ArrayList;
import java.util.List;

import model.VisualItem;

/**
 * A question of the basic visual alphabet quiz: a row of the visual table (model.VisualItem)
 * under the names QuizFragment and AnswerClickListener2 read
 */
public class QuizQuestion {
    public String prompt;
    /** The right answer */
    public String chosenAnswer;
    public String firstOption;
    public String secondOption;
    public String thirdOption;
    /** The fixed fourth option ("None of these" or a letter); the listener calls it correctAnswer */
    public String fourthOption;
    public String correctAnswer;

    public QuizQuestion() {
    }

    public QuizQuestion(VisualItem row) {
        prompt = row.question;
        chosenAnswer = row.answer;
        firstOption = row.opta;
        secondOption = row.optb;
        thirdOption = row.optc;
        fourthOption = correctAnswer = row.optd;
    }

    /** The questions of these VisualItem rows, in their order */
    public static ArrayList<QuizQuestion> of(List<?> rows) {
        ArrayList<QuizQuestion> questions = new ArrayList<>();
        for (Object row : rows) {
            questions.add(new QuizQuestion((VisualItem) row));
        }
        return questions;
    }
}
