package app.plist;

/** A property list that cannot be read */
public final class PListException extends Exception {
    public PListException(String message) {
        super(message);
    }
}
