package model;

/**
 * A row of the four writing tables (isolated, initial, medial, final forms): the letter form to write
 */
public class WritingItem {
    public String question;
}
