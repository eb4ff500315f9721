package unnamed;

public class TextRenderer {
    /**
     * Text(text) in modifier; flag is taken as softWrap, the one boolean among Text's parameters (a guess: the
     * lambda that calls this, ComposableLambda2, is built nowhere). The rest are Text's defaults.
     */
    public static void render(String p0, boolean p1, Modifier3 p2, Composer p3, int p4){
        // Defaults: every slot but text (0), modifier (1) and softWrap (13) of BasicText's 18-slot mask.
        TextComposables.text(p0, p2, 16L, null, 0L, null, 0L, null, null, 0L, 0, p1, 0, 0, null, p3, 0, 0,
                0x3dffc);
    }
}
