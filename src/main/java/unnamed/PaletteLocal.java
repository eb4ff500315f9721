package unnamed;

/** The board palette local under another name (PaletteLocals.LOCAL). */
public final class PaletteLocal {
    public static final LocalKey KEY = PaletteLocals.LOCAL;

    private PaletteLocal() {
    }
}
