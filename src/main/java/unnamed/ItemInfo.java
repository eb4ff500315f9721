package unnamed;

/** A visible item of a lazy list as the fling/snap logic reads it: index, offset and size (px). */
public class ItemInfo {
    public int index;
    public int offset;
    public int size;
    public Object key;
}
