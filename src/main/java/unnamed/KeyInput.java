package unnamed;

/**
 * Key input for a board: while enabled the modifier asks for focus and hands each key press to
 * handler as (key, shift held, repeated). See PuzzleKeys.guessPanel.
 */
public abstract class KeyInput {

    public static Modifier3 onKeys(Modifier4 modifier, boolean enabled, boolean allowShift, Object handler,
            Composer composer, int changed, int defaults) {
        return PuzzleKeys.guessPanel((Modifier3) modifier, enabled, allowShift, PuzzleKeys.asKeyHandler(handler),
                (ComposeContext) composer, changed, defaults);
    }

    public static Modifier3 handleKeys(Modifier4 modifier, boolean enabled, boolean allowShift, Object handler,
            Composer composer, int changed, int defaults) {
        return onKeys(modifier, enabled, allowShift, handler, composer, changed, defaults);
    }
}
