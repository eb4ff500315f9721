package unnamed;

/**
 * The scroll that follows a drag: it runs over a range of times until stopped; stopping clears
 * the range, so isInRange is false afterwards.
 */
public class DragScroller {
    public TimeRange range;

    public DragScroller() {
    }

    public DragScroller(TimeRange range) {
        this.range = range;
    }

    public TimeRange getRange() {
        return range;
    }

    public boolean isRunning() {
        return range != null;
    }

    public void stop() {
        range = null;
    }
}
