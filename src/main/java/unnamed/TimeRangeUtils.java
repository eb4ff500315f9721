package unnamed;

public abstract class TimeRangeUtils {
    public static final WrappedValueFactory DEFAULT_SCHEME;

    static {
        // No selection registrar unless one is provided (PuzzleLevelFactory kind 8's default, null).
        fn0 puzzleLevelFactory = () -> null;
        DEFAULT_SCHEME = new WrappedValueFactory(puzzleLevelFactory, (byte) 0);
    }

    /**
     * False when the scroller or its range is null; otherwise whether the range contains the time.
     */
    public static final boolean isInRange(DragScroller scroller, long time) {
        TimeRange range;
        return (scroller == null || (range = scroller.getRange()) == null) ? false : range.contains(time);
    }
}
