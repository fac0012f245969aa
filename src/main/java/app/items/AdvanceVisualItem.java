package app.items;

import java.util.ArrayList;
import java.util.List;

import model.VisualItem;

/**
 * A question of the advanced alphabet quiz: a row of the advanced visual table (model.VisualItem)
 * under the names AdvanceEasyAlphabetFragment and OptionClickListener read
 */
public class AdvanceVisualItem {
    public String prompt;
    /** The right answer */
    public String answer;
    public String optionOne;
    public String optionTwo;
    public String optionThree;
    /** The fixed fourth option ("None of these" or a letter); the listener calls it correctAnswer */
    public String optionFour;
    public String correctAnswer;

    public AdvanceVisualItem(VisualItem row) {
        prompt = row.question;
        answer = row.answer;
        optionOne = row.opta;
        optionTwo = row.optb;
        optionThree = row.optc;
        optionFour = correctAnswer = row.optd;
    }

    /** The questions of these VisualItem rows, in their order */
    public static ArrayList<AdvanceVisualItem> of(List<?> rows) {
        ArrayList<AdvanceVisualItem> questions = new ArrayList<>();
        for (Object row : rows) {
            questions.add(new AdvanceVisualItem((VisualItem) row));
        }
        return questions;
    }
}
