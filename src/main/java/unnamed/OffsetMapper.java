/*
 * Maps an Offset to an index, publishes that index through state, and writes the separator at that
 * index into a cached TextBuffer. Each invoke sets state before it touches the cache. The cache
 * always receives the buffer returned by withChar, whether its base came from the current entry or
 * from recompute.
 */
package unnamed;

public final class OffsetMapper implements SuspendFunction1 {
    public final MutableState state;
    public final ResultCache cache;
    public final float factor;
    public final int start;
    public final int length;
    public final char separator;

    public OffsetMapper(char separator, float factor, int start, int length, MutableState state, ResultCache cache) {
        this.separator = separator;
        this.factor = factor;
        this.start = start;
        this.length = length;
        this.state = state;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast to Offset throws ClassCastException for any other argument type.
        int i = NumbersKt.computeIndex(this.factor, this.start, this.length, ((Offset) obj).packedValue);
        this.state.setValue(Integer.valueOf(i));
        ResultCache cache = this.cache;
        cache.pendingIndex = -1;
        CacheEntry resolvedAt = cache.current();
        // Reuse the cached value when it was computed for the same index.
        TextBuffer buffer = (TextBuffer) (resolvedAt != null && resolvedAt.index == i
                ? resolvedAt.value
                : cache.recompute(resolvedAt));
        cache.update(buffer.withChar(i, this.separator));
        return UnitValue.INSTANCE;
    }
}
