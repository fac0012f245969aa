package model;

import app.alphabet.MenuEntry;

/**
 * A row of the kana quiz menu: the quiz's title and its badge (a menu row, under the name its callers use)
 */
public final class QuizMenuItem extends MenuEntry {
    public QuizMenuItem(String title, int badge) {
        super(title, badge);
    }
}
