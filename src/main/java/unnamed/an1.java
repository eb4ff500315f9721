package unnamed;

/**
 * A flatbuffer table view (emoji metadata): h the buffer, e the table position, f the vtable
 * position, g the vtable size. The static a is the platform scroll friction (fling decay).
 */
public class an1 extends TableReader {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    public Object h;
    public int e;
    public int f;
    public int g;

    /** Offset of field vtableOffset in the table, 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        return vtableOffset < g ? ((java.nio.ByteBuffer) h).getShort(f + vtableOffset) : 0;
    }

    /** As offset; also shows this table through the reader's buffer/position view. */
    @Override
    public int offsetOf(int vtableOffset) {
        buffer = (java.nio.ByteBuffer) h;
        position = e;
        return offset(vtableOffset);
    }
}
