package unnamed;

/**
 * The puzzle screen's hint-target tracker as a composition local (HomeScreenContent provides its spec, the
 * TextStyleHolder the screen remembers, to the board content): the hint bounds (HintBounds.local) the board's
 * parts register their lit rects with. GUESS: no file reads it under this name.
 */
public final class SpecLocals {
    public static final LocalKey LocalSpec = HintBounds.local;

    private SpecLocals() {
    }
}
