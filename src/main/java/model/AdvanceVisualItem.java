package model;

/**
 * A VisualItem read from the advanced visual table (the name QuizDatabase gives that row)
 */
public class AdvanceVisualItem extends VisualItem {
}
