package unnamed;

/**
 * One item prefetch asked for by a nested prefetch scope (EntryCollector.addEntry; ValueSource in the other naming):
 * the item at index of grid, to be composed ahead by scheduler under constraints (null: the item's own). GUESS:
 * nothing prefetches in this app (every item is composed when shown), so a request records what was asked.
 */
public final class PrefetchRequest {
    public final CandidateGrid grid;
    public final int index;
    public final Object scheduler;
    public final Object constraints;

    public PrefetchRequest(CandidateGrid grid, int index, Object scheduler, Object constraints) {
        this.grid = grid;
        this.index = index;
        this.scheduler = scheduler;
        this.constraints = constraints;
    }
}
