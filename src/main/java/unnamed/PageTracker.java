package unnamed;

/** A page's index and the shared counter of pages shown so far. */
public final class PageTracker {
    public final int index;
    public final IntState counter;

    public PageTracker(int index, IntState counter) {
        this.index = index;
        this.counter = counter;
    }
}
