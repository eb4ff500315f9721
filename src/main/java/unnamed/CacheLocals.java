package unnamed;

/** The game screen's layout cache (BoardLayoutCache: the hint's rects) that its board writes into. */
public final class CacheLocals {
    public static final LocalKey local = LocalKey.missing("CacheLocals.local");

    private CacheLocals() {
    }
}
