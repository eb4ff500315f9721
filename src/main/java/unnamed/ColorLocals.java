package unnamed;

/** The app colours local under another name (ThemeLocals.colors). */
public final class ColorLocals {
    public static final LocalKey CURRENT = ThemeLocals.colors;

    private ColorLocals() {
    }
}
