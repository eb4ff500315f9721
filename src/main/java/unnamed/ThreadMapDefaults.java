package unnamed;

/** The empty thread map a per-thread value starts from. */
public final class ThreadMapDefaults {
    public static final LongKeyMap EMPTY = LongKeyMap.EMPTY;

    private ThreadMapDefaults() {
    }
}
