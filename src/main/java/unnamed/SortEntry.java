package unnamed;

/** An entry sorted by its key (ties of another order are broken by the key). */
public class SortEntry {
    public final Comparable key;
    public final Object value;

    public SortEntry(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }
}
