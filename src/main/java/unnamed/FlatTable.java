package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table seen through its buffer and the table's position in it (emoji metadata entries, see
 * TableReader / an1). fieldOffset gives a field's offset from position, 0 when the table lacks the field.
 */
public abstract class FlatTable {
    public int position;
    public ByteBuffer buffer;

    public abstract int fieldOffset(int vtableOffset);
}
