package model;

/**
 * A row of the visual (alphabet) quiz tables, basic and advanced: the question, its answer and four options
 */
public class VisualItem {
    public String question;
    public String answer;
    public String opta;
    public String optb;
    public String optc;
    public String optd;
}
