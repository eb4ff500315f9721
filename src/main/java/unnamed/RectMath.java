package unnamed;

public class RectMath {
    /** The smallest rect holding both. */
    public static Rect union(Rect a, Rect b) {
        return new Rect(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** The rect at offset with size (packed floats). */
    public static NanRect fromOffsetSize(long offset, long size) {
        return Rects.fromOffsetSize(offset, size);
    }
}
