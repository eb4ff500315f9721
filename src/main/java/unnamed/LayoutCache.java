package unnamed;

/**
 * A text measurer's cache of layouts: an LRU store of the given size when the size is positive, otherwise one
 * entry (discovered = its key, context = its layout).
 */
public final class LayoutCache {
    public final int capacity;
    public final Object store;
    public Object discovered;
    public Object context;

    public LayoutCache(byte capacity) {
        this.capacity = capacity;
        this.store = capacity > 0 ? new LruStore(capacity) : null;
    }
}
