package unnamed;

/** Shared empty arrays. */
public final class ArrayConstants {
    public static final long[] LONGS = EmptyArrays.EMPTY_LONGS;

    private ArrayConstants() {
    }
}
