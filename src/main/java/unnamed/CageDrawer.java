package unnamed;

import java.util.List;

/**
 * Paints the cages over the killer sudoku board (CageSudoku.drawCages' canvas): each cage's dashed
 * outline in lineColour over a wider halo in the board colour (CageSudoku.drawCageOutlines), then
 * each cage's sum in the corner of its first square (CageSudoku.drawCageSums), on a plate of the
 * board colour where that square holds a digit so the two stay readable. The board is square, so
 * a cell is the smaller side over the board size.
 */
public final class CageDrawer implements qn0 {
    public final CageState state;
    public final long lineColour;
    public final boolean isClassic;
    public final Colour colour;
    public final r43 measurer;
    public final c53 style;

    public CageDrawer(CageState state, long lineColour, boolean isClassic, Colour colour, r43 measurer, c53 style) {
        this.state = state;
        this.lineColour = lineColour;
        this.isClassic = isClassic;
        this.colour = colour;
        this.measurer = measurer;
        this.style = style;
    }

    @Override
    public Object i(Object p1) {
        nc0 scope = (nc0) p1;
        List cageIds = state.cageIds;
        int size = (int) Math.round(Math.sqrt(cageIds.size()));
        if (size <= 0) {
            return kotlin.Unit.INSTANCE;
        }
        long packed = scope.getSize();
        float side = Math.min(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
        float cellSize = side / size;
        // The classic look draws thinner lines, like print.
        float stroke = (isClassic ? 0.03F : 0.045F) * cellSize;
        long board = colour.background;
        CageSudoku.drawCageOutlines(scope, cageIds, size, cellSize, lineColour, board, stroke);
        final List values = state.board.values;
        CageSudoku.drawCageSums(scope, cageIds, state.sums, size, cellSize, measurer, style, board, new qn0() {
            @Override
            public Object i(Object cell) {
                int index = ((Number) cell).intValue();
                return Boolean.valueOf(index < values.size() && ((Number) values.get(index)).intValue() != 0);
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
