/* Stand-in: a FlatBuffers table as SharedStateHolder's SDK branches read it. */
package flatbuffer;

import java.nio.ByteBuffer;

public class FlatTable {
    public int position;
    public ByteBuffer buffer;

    public int fieldOffset(int field) {
        return 0;
    }
}
