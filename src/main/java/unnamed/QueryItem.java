package unnamed;

/** An item a QueryNode tests: a key and its value. */
public class QueryItem {
    public final Object key;
    public final Object value;

    public QueryItem(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
