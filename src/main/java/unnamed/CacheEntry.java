package unnamed;

/**
 * A debounced change waiting to be resolved: the key (cell or index) it was made for, the value
 * before the change (source, also read as value) and the changed result.
 */
public final class CacheEntry {
    public final int key;
    public final int index;
    public final Object source;
    public final Object value;
    public final Object result;

    public CacheEntry(int key, Object source, Object result) {
        this.key = key;
        this.index = key;
        this.source = source;
        this.value = source;
        this.result = result;
    }

    @Override
    public String toString() {
        return "PendingChange(key=" + key + ", source=" + source + ", result=" + result + ")";
    }
}
