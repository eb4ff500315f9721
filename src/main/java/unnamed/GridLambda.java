package unnamed;

/**
 * Merged cell lookups over a mini crossword grid string (MiniCrossword, handed to GridRenderer.draw).
 * 6: whether cell i is blocked ('#', as MiniCrossword reads blocked cells elsewhere).
 * 7 (the letter lookup) is not written: what the renderer takes for a letter (Character, String, blank for ' ')
 * is not shown; it throws.
 */
public final class GridLambda implements Callback1 {
    public final byte kind;
    public final String grid;

    public GridLambda(String grid, byte kind) {
        this.kind = kind;
        this.grid = grid;
    }

    @Override
    public Object invoke(Object cell) {
        switch (kind) {
            case 6:
                return grid.charAt(((Number) cell).intValue()) == '#';
            default:
                throw new IllegalStateException("GridLambda: no body for kind " + kind);
        }
    }
}
