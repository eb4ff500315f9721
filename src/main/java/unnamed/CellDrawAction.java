/*
 * Captures the arguments of one renderPersonRow call so the call can be replayed later as a
 * two-argument function. invoke takes the composer and an Integer, forwards every stored field
 * plus that composer to the renderer, and returns Unit.
 */
package unnamed;

public final class CellDrawAction implements Function2 {
    /**
     * The target of invoke; every other field is passed to it in declaration order.
     */
    public final WhosWhoPuzzle renderer;

    public final Grid3 puzzle;

    public final GridLookup grid;

    public final int size;

    public final Integer undoAction;

    public final boolean enabled;

    public final int count;

    public final boolean[] flagsA;

    public final boolean[] flagsB;

    public final BoardHighlight palette;

    public final long seed;

    public final LazyValue2 colors;

    public final boolean filled;

    public final boolean highlighted;

    public final Callback painter;

    public CellDrawAction(WhosWhoPuzzle renderer, Grid3 puzzle, GridLookup grid, int size, Integer undoAction, boolean enabled, int count, boolean[] flagsA, boolean[] flagsB, BoardHighlight palette, long seed, LazyValue2 colors, boolean filled, boolean highlighted, Callback painter, int changedFlags) {
        this.renderer = renderer;
        this.puzzle = puzzle;
        this.grid = grid;
        this.size = size;
        this.undoAction = undoAction;
        this.enabled = enabled;
        this.count = count;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.palette = palette;
        this.seed = seed;
        this.colors = colors;
        this.filled = filled;
        this.highlighted = highlighted;
        this.painter = painter;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a UiComposer, or the cast throws.
        UiComposer composer = (UiComposer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only cast and null-checked; the changed value forwarded is
        // always BitMath.spreadBits(65), whatever p2 holds.
        int changed = BitMath.spreadBits(65);
        this.renderer.renderPersonRow(this.puzzle, this.grid, this.size, this.undoAction, this.enabled, this.count, this.flagsA, this.flagsB, this.palette, this.seed, this.colors, this.filled, this.highlighted, this.painter, composer, changed);
        return Unit.INSTANCE;
    }
}
