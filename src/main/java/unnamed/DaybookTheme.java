package unnamed;

/**
 * The app theme: appearance (system, light, dark) and look (Arcade, Classic) around the content;
 * ThemeSelector.ThemeContent draws it.
 */
public final class DaybookTheme {
    private DaybookTheme() {
    }

    public static void apply(ThemeChoice theme, StyleChoice style, Object content, Composer composer, int changedFlags) {
        boolean changed = composer.changed(content);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerMarkers.EMPTY) {
            remembered = new Content(content);
            composer.updateRememberedValue(remembered);
        }
        ThemeSelector.ThemeContent(theme, style == StyleChoice.CLASSIC ? ThemeMode.CLASSIC : ThemeMode.ARCADE, (Content) remembered, (UiComposer) composer,
                changedFlags & 0xe);
    }

    /** The themed content as the theme's content callback; calls the composable (composer, changed). */
    public static final class Content implements Callback, kotlin.jvm.functions.Function2 {
        public final Object content;

        public Content(Object content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        }

        /** A one-argument call passes the composer, with no change bits. */
        @Override
        public Object invoke(Object composer) {
            return invoke(composer, 0);
        }
    }
}
