package unnamed;

public class RectMath {
    /** The rect at offset with size (packed floats). */
    public static NanRect fromOffsetSize(long offset, long size) {
        return Rects.fromOffsetSize(offset, size);
    }
}
