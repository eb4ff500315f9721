package unnamed;

/**
 * The prefetch state a nested prefetch scope (EntryCollector) works for: grid is the item provider the requests are
 * made from (null until a layout attaches one), config the scheduler that would run them. GUESS: only EntryCollector's
 * reads stand in the files.
 */
public final class EntryOwner {
    public CandidateGrid grid;
    public Object config;
}
