package unnamed;

/** The shared control words of an empty hash table (see ControlSizes.EMPTY_GROUP); a under this name. */
public final class qk2 {
    public static final long[] a = ControlSizes.EMPTY_GROUP;

    private qk2() {
    }
}
