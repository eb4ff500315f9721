package unnamed;

/** A running count a search bumps (solutions found, steps taken). */
public final class SearchCounter {
    public int count;

    @Override
    public String toString() {
        return "SearchCounter(count=" + count + ")";
    }
}
