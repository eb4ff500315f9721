package unnamed;

/** The boards' hint highlight under TentsGame's name: the hint paint as a HighlightState (see Highlights.remember). */
public final class HighlightAnimations {
    private HighlightAnimations() {
    }

    public static HighlightState remember(int changed, int defaults, long color, Composer composer) {
        return LocalDarkTheme.current(changed, defaults, color, composer);
    }
}
