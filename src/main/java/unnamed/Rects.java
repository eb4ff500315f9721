package unnamed;

public class Rects {
    /** The rect from its top-left to its bottom-right corner (packed offsets, x in the high 32 bits). */
    public static Rect fromOffsets(long topLeft, long bottomRight) {
        return new Rect(DrawScope.xOf(topLeft), DrawScope.yOf(topLeft), DrawScope.xOf(bottomRight), DrawScope.yOf(bottomRight));
    }

    /** The rect at offset with size (packed floats), as the layer helpers take it. */
    public static NanRect fromOffsetSize(long offset, long size) {
        float x = DrawScope.xOf(offset);
        float y = DrawScope.yOf(offset);
        return new NanRect(x, y, x + DrawScope.xOf(size), y + DrawScope.yOf(size));
    }
}
