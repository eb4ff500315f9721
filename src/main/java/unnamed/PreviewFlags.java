package unnamed;

/**
 * Whether the screens draw in the classic (print-like preview) look: the name the word wheel asks
 * by; PreviewFlag.isClassicTheme and ThemeMode.isPreview answer the same (ThemeSelector).
 */
public final class PreviewFlags {
    private PreviewFlags() {
    }

    public static boolean inPreview() {
        return ThemeSelector.isClassicTheme();
    }
}
