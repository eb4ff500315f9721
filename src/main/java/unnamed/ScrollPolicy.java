package unnamed;

/** Whether a drag scroller lets a value (time / id) through: it must lie in the scroller's range. */
public final class ScrollPolicy {
    private ScrollPolicy() {
    }

    public static boolean allows(DragScroller scroller, long value) {
        return TimeRangeUtils.isInRange(scroller, value);
    }
}
