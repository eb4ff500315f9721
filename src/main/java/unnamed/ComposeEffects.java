package unnamed;

/**
 * Helpers under this name: materialize and clip (the layout's ModifierOps) and disposableEffect
 * (DisposableEffect(key) { effect }, see RuntimeHelpers).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static Modifier4 materialize(Object composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        RuntimeHelpers.disposableEffect(key, effect, composer);
    }
}
