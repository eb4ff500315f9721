package unnamed;

/** A one-line text label in the given colour (the action bar's caption between its icons). */
public final class LabelKt {
    private LabelKt() {
    }

    public static void Label(Object modifier, long color, String text, Composer composer, int changed) {
        // Defaults for everything but the modifier (when given), the colour and one line (maxLines).
        int defaults = 0x3FFFE & ~4 & ~0x4000 & (modifier == null ? ~0 : ~2);
        TextComposables.text(text, modifier == null ? null : Modifier4.wrap(modifier), color, null, 0L, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, defaults);
    }
}
