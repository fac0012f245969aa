/*
 * Wraps one string value that cannot be reassigned after construction.
 */
package app.alphabet;

public final class ContactItem {
    public final String value;

    public ContactItem(String value) {
        this.value = value;
    }
}
