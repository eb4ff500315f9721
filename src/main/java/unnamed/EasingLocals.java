package unnamed;

/**
 * LocalEasing: the easing animations read where none is given, linear unless provided. A guess: nothing in the files
 * provides it, and the one reader (SwitchCoroutine kind 4) does not use the value.
 */
public final class EasingLocals {
    public static final LocalKey current = LocalKey.withDefault("LocalEasing", Easings.LINEAR);

    private EasingLocals() {
    }
}
