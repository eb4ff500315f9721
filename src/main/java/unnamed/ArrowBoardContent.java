package unnamed;

/**
 * The arrows board (ArrowLevel.Content's BoxWithConstraints content): the cells' dots and the arrows still on the
 * board (PreviewLambda.ArrowPainter with the cell transitions) in the largest grid the box allows, and one tap target
 * per cell that, while the board is interactive, hands the cell to ArrowLevel.onTap (slide the arrow out, or bump).
 * GUESS: taps only; the focus, pressed state, hint highlight, pulse and exit sparkles are carried but not drawn.
 */
public final class ArrowBoardContent implements Function3 {
    public final PuzzleSubstate23 board;
    public final pt1 bumpState;
    public final boolean reduceMotion;
    public final boolean enabled;
    public final boolean interactive;
    public final pt1 focusedCell;
    public final ty scope;
    public final long[] lastExitTime;
    public final ru2 exitAnimations;
    public final qn0 onChange;
    public final bt colorScheme;
    public final Transition2 transitions;
    public final pt1 pressedState;
    public final int[] arrowColors;
    public final boolean dark;
    public final BoardHighlight highlight;
    public final LazyValue2 pulse;

    public ArrowBoardContent(PuzzleSubstate23 board, pt1 bumpState, boolean reduceMotion, boolean enabled, boolean interactive,
            pt1 focusedCell, ty scope, long[] lastExitTime, ru2 exitAnimations, qn0 onChange, bt colorScheme,
            Transition2 transitions, pt1 pressedState, int[] arrowColors, boolean dark, BoardHighlight highlight,
            LazyValue2 pulse) {
        this.board = board;
        this.bumpState = bumpState;
        this.reduceMotion = reduceMotion;
        this.enabled = enabled;
        this.interactive = interactive;
        this.focusedCell = focusedCell;
        this.scope = scope;
        this.lastExitTime = lastExitTime;
        this.exitAnimations = exitAnimations;
        this.onChange = onChange;
        this.colorScheme = colorScheme;
        this.transitions = transitions;
        this.pressedState = pressedState;
        this.arrowColors = arrowColors;
        this.dark = dark;
        this.highlight = highlight;
        this.pulse = pulse;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope box = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int columns = Math.max(1, this.board.width);
        int rows = Math.max(1, this.board.height);
        float maxHeight = Float.isInfinite(box.getMaxHeight()) ? box.getMaxWidth() : box.getMaxHeight();
        float cell = Math.min(box.getMaxWidth() / columns, maxHeight / rows);
        float gridWidth = cell * columns;
        float gridHeight = cell * rows;
        long dotColor = Color2.withAlpha(0.35F, this.colorScheme.s);
        composer.startReplaceGroup(-1006842700);
        // The box centres each child (ArrowLevel.Content's alignment): the grid in the middle, each square's tap
        // target moved from the middle to its square.
        Draw.canvas(ModifierOps.size(NoOpModifier.INSTANCE, gridWidth, gridHeight),
                new PreviewLambda.ArrowPainter(this.board, this.arrowColors, this.transitions, dotColor, ArrowLevel.accentColor),
                composer, 0);
        boolean live = this.enabled && this.interactive;
        for (int index = 0; index < columns * rows; index++) {
            float x = (index % columns) * cell - (gridWidth - cell) / 2.0F;
            float y = (index / columns) * cell - (gridHeight - cell) / 2.0F;
            Modifier4 target = ModifierOps.clickable(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, x, y), cell, cell),
                    live, new CellTap(this, index));
            Draw.box(target, null, null, composer, 0, 2);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** A tap on a cell: ArrowLevel.onTap with the board's current states. */
    public static final class CellTap implements Callback0 {
        public final ArrowBoardContent content;
        public final int cell;

        public CellTap(ArrowBoardContent content, int cell) {
            this.content = content;
            this.cell = cell;
        }

        @Override
        public Object invoke() {
            ArrowBoardContent c = this.content;
            ArrowLevel.onTap(c.board, c.scope, c.reduceMotion, c.lastExitTime, c.exitAnimations, c.onChange, c.bumpState, this.cell);
            return Unit.INSTANCE;
        }
    }
}
