/*
 * Loads a long from its source on the first read and keeps it in a state holder, dropping the
 * source afterward.
 */
package unnamed;

public final class LazyLongHolder implements ValueHolder {
    public ContentSource source;
    public MutableValue cache;
    public final MutableValue loaded = TextDrawer.mutableState(Boolean.FALSE);

    // reads the source once, then keeps the value in a state holder
    public long getValue() {
        MutableValue cache = this.cache;
        if (cache == null) {
            ContentSource source = this.source;
            // With no source the value is 0.
            long value = source != null ? ((LongBox) source.load()).value : 0L;
            cache = TextDrawer.mutableState(new LongBox(value));
            this.cache = cache;
            // Once source is cleared, later calls read only the cache.
            this.source = null;
        }
        return ((LongBox) cache.getValue()).value;
    }
}
