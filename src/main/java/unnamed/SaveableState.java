/*
 * Forwards rememberSaveable and its saver variant unchanged to SaveableHelpers, so callers of this
 * class get the same keyed, registry-backed state.
 */
package unnamed;

/** rememberSaveable under another name (see SaveableHelpers). */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    public static MutableValue rememberSaveableWith(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveableWith(inputs, saver, init, composer, changed);
    }
}
