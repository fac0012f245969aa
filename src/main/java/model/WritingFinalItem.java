package model;

/**
 * A WritingItem read from the final writing table (the name QuizDatabase gives that row)
 */
public class WritingFinalItem extends WritingItem {
}
