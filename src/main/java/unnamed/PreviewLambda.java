/*
 * Draws the arrows preview. invoke fills the available size with a canvas painted by an
 * ArrowPainter over the same board and colours, built with no transitions. ArrowPainter works out
 * the cell size from the canvas on each draw, paints the cell layer first when it has transitions,
 * and then paints every arrow not yet cleared.
 */
package unnamed;

import java.util.List;

/**
 * The arrows game's preview (ArrowLevel.Preview's BoxWithConstraints content): the 4 x 4 preview board drawn in the
 * largest square the box allows, each arrow (ArrowLevel.drawArrow, with its head) in the hue assignColors gave it.
 */
public final class PreviewLambda implements Function3 {
    public final ArrowBoard board;
    public final int[] arrowColors;
    public final boolean dark;

    public PreviewLambda(ArrowBoard board, int[] arrowColors, boolean dark) {
        this.board = board;
        this.arrowColors = arrowColors;
        this.dark = dark;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Draw.canvas(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), new ArrowPainter(this.board, this.arrowColors, null),
                composer, 0);
        return Unit.INSTANCE;
    }

    /** Draws the board's arrows (those not cleared) centred in the canvas; cellSize follows the canvas. */
    public static final class ArrowPainter implements qn0 {
        public final ArrowBoard board;
        public final int[] arrowColors;
        public final Transition2 transitions;
        public final long dotColor;
        public final long glowColor;

        public ArrowPainter(ArrowBoard board, int[] arrowColors, Transition2 transitions) {
            this(board, arrowColors, transitions, 0L, 0L);
        }

        public ArrowPainter(ArrowBoard board, int[] arrowColors, Transition2 transitions, long dotColor, long glowColor) {
            this.board = board;
            this.arrowColors = arrowColors;
            this.transitions = transitions;
            this.dotColor = dotColor;
            this.glowColor = glowColor;
        }

        @Override
        public Object i(Object p1) {
            DrawScope scope = (DrawScope) p1;
            long size = scope.getSize();
            int columns = Math.max(1, this.board.width);
            int rows = Math.max(1, this.board.height);
            // Cells stay square and fit both directions: a 400 x 300 canvas over a 4 x 4 board
            // gives min(100, 75) = 75. The max(1, ...) above keeps an empty board from dividing by
            // zero.
            float cell = Math.min(DrawScope.xOf(size) / columns, DrawScope.yOf(size) / rows);
            // Cells are painted before the arrows so the arrows lie on top; with the null
            // transitions that invoke passes, this layer is skipped.
            if (this.transitions != null) {
                ArrowLevel.drawCells(scope, columns, rows, cell, this.dotColor, this.transitions, this.glowColor);
            }
            List arrows = this.board.arrows;
            List hues = ArrowLevel.hues;
            for (int i = 0; i < arrows.size(); i++) {
                if (this.board.cleared.contains(Integer.valueOf(i))) {
                    continue;
                }
                // An arrow past the end of arrowColors falls back to its own index. floorMod wraps
                // any value into the hue list, so with 5 hues a value of 7 picks entry 2 and -1
                // picks entry 4.
                int hue = i < this.arrowColors.length ? this.arrowColors[i] : i;
                long color = ColorScheme2.hueColor(((Number) hues.get(Math.floorMod(hue, hues.size()))).floatValue());
                ArrowLevel.drawArrow(cell, 0.0F, 0.2F, columns, 0x70, color, scope, (List) arrows.get(i));
            }
            return Unit.INSTANCE;
        }
    }
}
