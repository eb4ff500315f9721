package unnamed;

/**
 * A nested-scroll connection: it sees a child's scroll and fling before (pre) and after (post) the child takes its
 * share, and returns what it consumed itself. Offsets and velocities are packed (x, y) float pairs (as Offset).
 * By default it consumes nothing. GUESS: written from UtilsKt.appendNodeElement; no file implements it.
 */
public interface j02 {
    default long onPreScroll(long available, int source) {
        return 0L;
    }

    default long onPostScroll(long consumed, long available, int source) {
        return 0L;
    }

    default long onPreFling(long available) {
        return 0L;
    }

    default long onPostFling(long consumed, long available) {
        return 0L;
    }
}
