package unnamed;

/**
 * Locals and hint-highlight composables under this name. Runtime's part: localReducedMotion
 * (LocalFlags.reduceMotion). The highlight composables (remember, rememberHighlight: app) go here too.
 */
public final class Highlights {
    public static final LocalKey localReducedMotion = LocalFlags.reduceMotion;

    private Highlights() {
    }
}
