package unnamed;

public class Rects {
    /** The rect at offset with size (packed floats), as the layer helpers take it. */
    public static NanRect fromOffsetSize(long offset, long size) {
        float x = DrawScope.xOf(offset);
        float y = DrawScope.yOf(offset);
        return new NanRect(x, y, x + DrawScope.xOf(size), y + DrawScope.yOf(size));
    }
}
