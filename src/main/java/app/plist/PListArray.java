package app.plist;

import java.util.ArrayList;
import java.util.List;

/** An <array> of a property list */
public final class PListArray extends PListObject {
    public final List<PListObject> items = new ArrayList<>();

    public PListArray() {
        super(null);
    }
}
