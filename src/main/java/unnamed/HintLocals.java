package unnamed;

/** The hint highlight the game screen provides to its board (none where nothing provides it). */
public final class HintLocals {
    public static final LocalKey local = LocalKey.withDefault("HintLocals.local", BoardHighlight.EMPTY);
    /** The same local under the names the code breaker and word boards read it by. */
    public static final LocalKey current = local;
    public static final LocalKey LocalHint = local;

    private HintLocals() {
    }
}
