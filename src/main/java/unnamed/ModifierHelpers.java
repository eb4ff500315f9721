package unnamed;

/** Modifier helpers the screens call: background and vertical scrolling with a remembered state. */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static Modifier4 background(Object modifier, long color, Object shape) {
        return ModifierOps.background(modifier, color, shape);
    }

    public static Modifier4 verticalScroll(Object modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.scroll(modifier, state, enabled, false, true);
    }

    public static Modifier4 horizontalScroll(Object modifier, ScrollState state, boolean enabled) {
        return ScrollModifiers.scroll(modifier, state, enabled, false, false);
    }

    /** A scroll state kept across recompositions (starting at 0). */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
