package unnamed;

/**
 * A shared empty array of longs.
 */
public abstract class EmptyArrays {

    public static final long[] EMPTY_LONGS;

    static {
        new LongArrayList(0);
        // Being zero-length, one shared instance has no contents that anyone could change.
        EMPTY_LONGS = new long[0];
    }

}
