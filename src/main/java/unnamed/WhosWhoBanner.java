package unnamed;

/**
 * The Who's Who header (WhosWhoPuzzle.renderHeader's centred content): the person glyph (IconPainter
 * icon -1, the one the person column's label shows) in the first column hue, toned for the board's
 * dark or light theme. GUESS: the body stands in no file (the call named a BannerContent that stands
 * with another shape, the how-to-play sheet's dismiss icon); what it draws is taken from the game's own
 * row label and from the other games' headers, which draw the game's glyph in a centred box.
 */
public final class WhosWhoBanner implements kotlin.jvm.functions.Function3 {
    /** The glyph's size in dp. */
    public static final float SIZE = 24.0F;

    public final BoardInfo theme;
    public final boolean dark;

    public WhosWhoBanner(BoardInfo theme, boolean dark) {
        this.theme = theme;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            float hue = ((Number) WhosWhoPuzzle.columnOffsets.get(0)).floatValue();
            IconPainter.INSTANCE.Icon(-1, ThemeColors.hueColor(hue, this.dark), this.dark, WhosWhoPuzzle.INSTANCE.title(),
                    SizeModifiers.size(BaseModifier.INSTANCE, SIZE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
