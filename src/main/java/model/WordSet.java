package model;

/**
 * The four sounds of a letter's vowel tabs: basic, fatha, kasra, damma
 */
public final class WordSet {
    public final String[] wordFiles;

    public WordSet(String[] wordFiles) {
        this.wordFiles = wordFiles;
    }
}
