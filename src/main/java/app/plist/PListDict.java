/*
 * Maps each key's text to its parsed value; the LinkedHashMap keeps the document's key order, and
 * get returns null for an absent key.
 */
package app.plist;

import java.util.LinkedHashMap;
import java.util.Map;

/** A <dict> of a property list */
public final class PListDict extends PListObject {
    public final Map<String, PListObject> entries = new LinkedHashMap<>();

    public PListDict() {
        super(null);
    }

    public PListObject get(String key) {
        return entries.get(key);
    }
}
