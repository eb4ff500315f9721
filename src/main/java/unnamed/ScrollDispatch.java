package unnamed;

/** Where a scrollable's deltas go through its overscroll (OverscrollHelper is one). */
public interface ScrollDispatch {
    /** Dispatches the packed delta from the source (1 drag, 2 fling); gives the consumed part. */
    long applyToScroll(int source, long delta);

    ScrollingLogic scrollLogic();
}
