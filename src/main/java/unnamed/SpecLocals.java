package unnamed;

/**
 * The puzzle screen's board spec as a composition local (HomeScreenContent provides its spec to the board content,
 * beside BoardLocals.LocalBoardState); none by default, as LocalBoardState.
 */
public final class SpecLocals {
    public static final LocalKey LocalSpec = LocalKey.withDefault("LocalSpec", null);

    private SpecLocals() {
    }
}
