package unnamed;

/**
 * SquareTapHandler kind 1's drawer (kind 2): the draw block it runs on the square canvas, holding the grid, its cells
 * and the flag. GUESS: inferred from that file's one construction; no file builds kind 1 or tells what the block
 * draws, so it draws nothing.
 */
public final class wi0 implements qn0 {
    public final byte kind;
    public final GridPuzzle grid;
    public final int[] cells;
    public final boolean flag;

    public wi0(byte kind, GridPuzzle grid, int[] cells, boolean flag) {
        this.kind = kind;
        this.grid = grid;
        this.cells = cells;
        this.flag = flag;
    }

    @Override
    public Object i(Object drawScope) {
        return fe3.a;
    }
}
