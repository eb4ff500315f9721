package unnamed;

/**
 * The hint-target bounds a board's parts register with (RectUtils.chainModifier): a BoundsState
 * whose map gets each target's rectangle in root coordinates while the hint highlight covers it.
 * No screen of the files provides one yet (nor reads the map), so the default is none and the
 * targets then register nothing.
 */
public final class HintBounds {
    public static final LocalKey local = LocalKey.withDefault("HintBounds", null);

    private HintBounds() {
    }
}
