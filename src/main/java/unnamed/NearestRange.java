package unnamed;

/**
 * The range of items a lazy list keeps keys for around its first visible item (NearestRangeKeyIndexMap's range):
 * a sliding window of 30 items, widened by 100 on each side. bounds reads the current range (an IntRange2).
 * A guess: RunnableTask kind 11 reads it as state.bound.bounds; the sizes are Compose's list defaults.
 */
public final class NearestRange {
    static final int SLIDING_WINDOW = 30;
    static final int EXTRA_ITEMS = 100;

    public final IntState firstVisibleIndex;
    public final ReadableState bounds = this::current;

    public NearestRange(IntState firstVisibleIndex) {
        this.firstVisibleIndex = firstVisibleIndex;
    }

    private IntRange2 current() {
        int windowStart = SLIDING_WINDOW * (firstVisibleIndex.getIntValue() / SLIDING_WINDOW);
        int start = Math.max(windowStart - EXTRA_ITEMS, 0);
        int end = windowStart + SLIDING_WINDOW + EXTRA_ITEMS;
        return new IntRange2(start, end - 1, 1);
    }
}
