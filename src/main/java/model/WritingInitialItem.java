package model;

/**
 * A WritingItem read from the initial writing table (the name QuizDatabase gives that row)
 */
public class WritingInitialItem extends WritingItem {
}
