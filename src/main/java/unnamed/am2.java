package unnamed;

/**
 * A scope that scrolls by an offset (ContinuationDispatch kind 6 hands it each drag delta): a(source, offset) scrolls
 * by offset (x in the high 32 bits, y in the low) for source (1 = a user's drag) and returns the offset consumed.
 * A guess from the one caller: no scroll scope of this naming stands in the files.
 */
public interface am2 {
    long a(int source, long offset);
}
