package app.alphabet;

public final class ResultEvent {
    public final String note;

    public ResultEvent(String note) {
        this.note = note;
    }
}
