/*
 * Plain event record: state starts at 1 from the three-argument constructor and at the int default
 * 0 from the two-argument one.
 */
package app.alphabet;

public final class ActionEvent {
    public final int index;
    public int state;
    public final String text;

    public ActionEvent(String text, int index, int marker) {
        this.index = index;
        this.state = 1;
        this.text = text;
    }

    public ActionEvent(String text, int index) {
        this.index = index;
        this.text = text;
    }
}
