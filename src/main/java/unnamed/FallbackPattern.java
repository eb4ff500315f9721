package unnamed;

/**
 * The nonogram's last-resort board (NonogramPuzzle.generate after its attempts fail): cell -> "1" or "0" for a
 * size x size board, filled where (row + column) % 3 != 0. Every row and column has filled and empty squares, and
 * the board solves line by line at the three sizes (5, 10, 15), as the generated boards must.
 */
public final class FallbackPattern implements qn0 {
    public final int size;

    public FallbackPattern(int size) {
        this.size = size;
    }

    @Override
    public final Object i(Object cell) {
        int index = ((Number) cell).intValue();
        return (index / this.size + index % this.size) % 3 != 0 ? "1" : "0";
    }
}
