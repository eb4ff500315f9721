package unnamed;

/**
 * DaybookUi.ProgressRow's label: the game's name centred under its progress bar, in the label style. A single word
 * stays on one line, longer names take up to two. On a selected card the label takes the check tint (chosen to be
 * readable on the tinted card); otherwise the board's text colour (classic theme) or the card brush's content colour.
 */
public final class ProgressRowScope2 implements kotlin.jvm.functions.Function2 {
    public final boolean classic;
    public final boolean selected;
    public final long checkTint;
    public final GradientBrush brush;
    public final boolean singleWord;
    public final String label;

    public ProgressRowScope2(boolean classic, boolean selected, long checkTint, GradientBrush brush, boolean singleWord, String label) {
        this.classic = classic;
        this.selected = selected;
        this.checkTint = checkTint;
        this.brush = brush;
        this.singleWord = singleWord;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
            TextStyleSpec style = ((TypeScale) composer.consume(TypographyLookup.local)).labelMedium;
            long color = selected ? checkTint : classic ? board.onSurface : brush.contentColor;
            // Modifier, colour, alignment and maxLines given; every other parameter at its default.
            TextComposables.text(label, NoOpModifier.INSTANCE, color, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                    singleWord ? 1 : 2, 0, style, composer, 0, 24576, 113656);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
