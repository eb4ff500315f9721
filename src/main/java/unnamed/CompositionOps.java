package unnamed;

/**
 * Helpers under this name: rememberState (rememberSaveable, see SaveableHelpers) and spacer (the
 * layout's Spacer).
 */
public final class CompositionOps {
    private CompositionOps() {
    }

    public static Object rememberState(Object[] inputs, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
