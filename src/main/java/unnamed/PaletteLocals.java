package unnamed;

/**
 * The board palette local (also PaletteLocal.KEY). The theme root should provide the palette
 * (PaletteLocals.LOCAL.provides(palette)); unprovided, readers get Palette.DEFAULT.
 */
public final class PaletteLocals {
    public static final LocalKey LOCAL = LocalKey.withDefault("LocalPalette", Palette.DEFAULT);
    public static final LocalKey CURRENT = LOCAL;

    private PaletteLocals() {
    }
}
