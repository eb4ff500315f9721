package unnamed;

/** The shared control words of an empty hash table (see ControlSizes.EMPTY_GROUP); a under this name. */
public final class sf1 {
    public static final long[] a = ControlSizes.EMPTY_GROUP;

    private sf1() {
    }
}
