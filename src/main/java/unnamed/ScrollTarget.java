package unnamed;

/** A scrollable's state: takes raw deltas, tells whether a scroll runs, runs a scroll block. */
public interface ScrollTarget {
    /** Consumes what it can of delta; returns the consumed part. */
    float evaluate(float delta);

    /** Whether a scroll is in progress. */
    boolean isSelected();

    /** Whether it can scroll on (towards the end) or back (towards the start). */
    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    /** Runs block (a suspend block given the scroll scope) with the source's priority. */
    Object run(RequestSource source, BiFunction block, BaseContinuation continuation);
}
