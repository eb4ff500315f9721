package unnamed;

/**
 * Merged cell lookups over a mini crossword grid string (MiniCrossword, handed to GridRenderer.draw).
 * 6: whether cell i is blocked ('#', as MiniCrossword reads blocked cells elsewhere).
 * 7: the letter in cell i as a String, null for a blocked or empty (' ') cell (GridRenderer shows it upper-case;
 * GUESS: the form GridRenderer.draw, written to match, takes).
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
            case 7: {
                char letter = grid.charAt(((Number) cell).intValue());
                return letter == '#' || letter == ' ' ? null : String.valueOf(letter);
            }
            default:
                throw new IllegalStateException("GridLambda: no body for kind " + kind);
        }
    }
}
