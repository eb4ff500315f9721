package unnamed;

/**
 * The boards' look switch (isClassicTheme: the print-like classic look rather than the arcade
 * one). Shikaku's card picture, which the first commit builds under this name, is BoardCellContent.
 */
public final class PreviewFlag {
    private PreviewFlag() {
    }

    public static boolean isClassicTheme() {
        return ThemeSelector.isClassicTheme();
    }
}
