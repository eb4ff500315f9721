package unnamed;

/** A visible item of a lazy list: its index, key, offset and size along the main axis. */
public class ListItemInfo {
    public int index;
    public Object key;
    public int offset;
    public int size;
}
