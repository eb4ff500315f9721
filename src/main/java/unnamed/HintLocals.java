package unnamed;

/** The hint highlight the game screen provides to its board (none where nothing provides it). */
public final class HintLocals {
    public static final LocalKey local = LocalKey.withDefault("HintLocals.local", BoardHighlight.EMPTY);

    private HintLocals() {
    }
}
