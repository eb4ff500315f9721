package unnamed;

/** The game screen's layout cache (cell offsets and board bounds) that its board writes into. */
public final class CacheLocals {
    public static final LocalKey local = LocalKey.missing("CacheLocals.local");

    private CacheLocals() {
    }
}
