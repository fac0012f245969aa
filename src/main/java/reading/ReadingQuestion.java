package reading;

/**
 * A row of the advanced reading quiz: an Arabic phrase, its English meaning, the right transliteration and four options
 */
public class ReadingQuestion {
    public String arabicText;
    public String englishText;
    public String answer;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
}
