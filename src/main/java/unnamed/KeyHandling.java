/*
 * Forwards a board's key-input request to KeyInput.onKeys, wrapping the raw modifier first and
 * passing everything else through.
 */
package unnamed;

/** Key input for a board (see KeyInput.onKeys). */
public abstract class KeyHandling {

    public static Modifier3 keyInput(Object modifier, boolean enabled, boolean allowShift, Object handler,
            Composer composer, int changed, int defaults) {
        return KeyInput.onKeys(Modifier4.wrap(modifier), enabled, allowShift, handler, composer, changed, defaults);
    }
}
