package unnamed;

/**
 * ComposeHelpers.SparkleRow's label: the game's name centred under its badge, in the label style. A single word stays
 * on one line, longer names take up to two. On the arcade card it takes the card brush's content colour (what is
 * drawn on the gradient); on the classic card the board's text colour, or the game colour while selected (the card
 * is then tinted with it). ASSUMED colours: no file shows this label.
 */
public final class SparkleRowLabel implements kotlin.jvm.functions.Function2 {
    public final GameType gameType;
    public final boolean classic;
    public final boolean selected;
    public final long gameColor;
    public final BoardInfo board;
    public final GradientBrush brush;

    public SparkleRowLabel(GameType gameType, boolean classic, boolean selected, long gameColor, BoardInfo board, GradientBrush brush) {
        this.gameType = gameType;
        this.classic = classic;
        this.selected = selected;
        this.gameColor = gameColor;
        this.board = board;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String name = gameType.getName();
            TextStyleSpec style = ((TypeScale) composer.consume(TypographyLookup.local)).labelMedium;
            long color = classic ? (selected ? gameColor : board.onSurface) : brush.contentColor;
            TextComposables.text(name, NoOpModifier.INSTANCE, color, null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                    name.indexOf(' ') < 0 ? 1 : 2, 0, style, composer, 0, 24576, 113656);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
