/*
 * Forwards rememberSaveable unchanged to SaveableHelpers, which keeps the value under the
 * composition's key and registry.
 */
package unnamed;

/** rememberSaveable under another name (see SaveableHelpers). */
public final class SaveableUtils {
    private SaveableUtils() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return SaveableHelpers.rememberSaveable(inputs, init, composer, changed);
    }
}
