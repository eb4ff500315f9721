package unnamed;

/**
 * The Tents board (TentsGame.drawGame's content, inside a Box): a BoxWithConstraints filling the box, whose content is
 * the first commit's board body, PagerMeasureStep mode 1 (the same sixteen values in the same order): squares sized to
 * the space with the clue row and column, the board drawn by TentsGame.drawBoard with the hint highlight, the errors
 * found now or as last shown and the cell animations, the keyboard cursor, and the taps, long presses and drags.
 * GUESS: no file gives this wrapper (the first commit's TentsGame calls it BoardContent, a name another class holds);
 * inferred from PagerMeasureStep mode 1, which reads the box's constraints.
 */
public final class TentsBoardContent implements CellFunction {
    public final int size;
    public final ScreenDensity density;
    public final BoardHighlight highlight;
    public final long pulseColor;
    public final ButtonShape pulse;
    public final ErrorSets errors;
    public final ErrorSets shownErrors;
    public final TextMeasurerCache measurer;
    public final MutableValue cursor;
    public final boolean enabled;
    public final TentsState board;
    public final BoardTheme theme;
    public final CellAnimations animations;
    public final ActionSink sink;
    public final MutableValue dragPreview;
    public final MutableValue dragCells;

    public TentsBoardContent(int size, ScreenDensity density, BoardHighlight highlight, long pulseColor, ButtonShape pulse,
            ErrorSets errors, ErrorSets shownErrors, TextMeasurerCache measurer, MutableValue cursor, boolean enabled,
            TentsState board, BoardTheme theme, CellAnimations animations, ActionSink sink, MutableValue dragPreview,
            MutableValue dragCells) {
        this.size = size;
        this.density = density;
        this.highlight = highlight;
        this.pulseColor = pulseColor;
        this.pulse = pulse;
        this.errors = errors;
        this.shownErrors = shownErrors;
        this.measurer = measurer;
        this.cursor = cursor;
        this.enabled = enabled;
        this.board = board;
        this.theme = theme;
        this.animations = animations;
        this.sink = sink;
        this.dragPreview = dragPreview;
        this.dragCells = dragCells;
    }

    /** The Box content: a BoxWithConstraints filling the box, whose content is the board. */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int dirty = (Integer) flags;
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            Draw.boxWithConstraints(Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0f), BoardGenerator.CENTER,
                    ListUtils2.composableLambda(-1431025170, new PagerMeasureStep(this.size, this.density, this.highlight,
                            this.pulseColor, this.pulse, this.errors, this.shownErrors, this.measurer, this.cursor, this.enabled,
                            this.board, this.theme, this.animations, this.sink, this.dragPreview, this.dragCells), c), c, 3120, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
