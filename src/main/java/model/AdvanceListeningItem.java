package model;

/**
 * A ListeningItem read from the advanced listening table (the name QuizDatabase gives that row)
 */
public class AdvanceListeningItem extends ListeningItem {
}
