package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table (emoji metadata): h the buffer, e the table's position in it, f the vtable
 * position, g the vtable size. a gives a field's offset from e, 0 when the table lacks the field.
 */
public class xl1 extends TableReader {
    public Object h;
    public int e;
    public int f;
    public int g;

    public int a(int vtableOffset) {
        return vtableOffset < g ? ((ByteBuffer) h).getShort(f + vtableOffset) : 0;
    }

    /** As a; also shows this table through the reader's buffer/position view. */
    @Override
    public int offsetOf(int vtableOffset) {
        buffer = (ByteBuffer) h;
        position = e;
        return a(vtableOffset);
    }
}
