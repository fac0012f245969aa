package model;

/**
 * A WritingItem read from the medial writing table (the name QuizDatabase gives that row)
 */
public class ResultFragment extends WritingItem {
}
