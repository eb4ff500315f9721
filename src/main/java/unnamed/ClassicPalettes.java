package unnamed;

/**
 * The mini crossword's classic colours as a composition local (MiniCrossword reads it through current); where no
 * screen provides one it is ClassicPalette.DEFAULT.
 */
public final class ClassicPalettes {
    public static final LocalKey local = LocalKey.withDefault("LocalClassicPalette", ClassicPalette.DEFAULT);

    private ClassicPalettes() {
    }

    public static ClassicPalette current(Composer composer) {
        return (ClassicPalette) composer.consume(local);
    }
}
