package holders;

import java.util.List;

/**
 * The resource ids of a story's pictures
 */
public final class ResourceList {
    public final int kind;
    public List items;

    public ResourceList(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(items);
    }
}
