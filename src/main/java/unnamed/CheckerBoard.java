package unnamed;

/**
 * A board coloured as a checkerboard: squares row-major, columns a row; neighbours across an edge differ.
 * GUESS: ValidationRule's default kind (built by no file) is the only reader, through BoardColors.colorOf.
 */
public final class CheckerBoard {
    public final int columns;

    public CheckerBoard(int columns) {
        this.columns = columns;
    }

    /** 0 or 1: the colour of the square (row + column parity). */
    public int colorOf(int square) {
        return (square / columns + square % columns) % 2;
    }
}
