package unnamed;

/** Key input for a board (see KeyInput.onKeys). */
public abstract class KeyHandling {

    public static Modifier3 keyInput(Modifier4 modifier, boolean enabled, boolean allowShift, Object handler,
            Composer composer, int changed, int defaults) {
        return KeyInput.onKeys(modifier, enabled, allowShift, handler, composer, changed, defaults);
    }
}
