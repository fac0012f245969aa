package model;

/**
 * A row of the writing tables: the letter form to write
 */
public class WritingItem {
    public String question;
}
