package model;

/**
 * A row of the word-reading quiz table "quest": the word, its Arabic answer and four options
 */
public class QuizItem {
    public String question;
    public String answer;
    public String option1;
    public String option2;
    public String option3;
    public String option4;

    public QuizItem() {
    }

    public QuizItem(String question, String answer, String option1, String option2, String option3, String option4) {
        this.question = question;
        this.answer = answer;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
}
