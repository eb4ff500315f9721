package unnamed;

/** One row of a rendered list: its key and data. */
public class RowItem {
    public final Object key;
    public final Object data;

    public RowItem(Object key, Object data) {
        this.key = key;
        this.data = data;
    }
}
