package app.models;

/** A word of the kana reading practice: the kana (under the plist's key "Katakana" in both files), romaji, English */
public final class ReadingWord {
    public String katakana;
    public String romaji;
    public String english;
}
