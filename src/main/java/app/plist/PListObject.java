package app.plist;

/** A value of an XML property list: a string, number, date or boolean keeps its text */
public class PListObject {
    public final String text;

    public PListObject(String text) {
        this.text = text;
    }

    public String value() {
        return text;
    }
}
