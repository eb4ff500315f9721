package unnamed;

/** Nonogram generator settings for one difficulty: the board size and the share of filled squares. */
public final class GeneratorParams {
    public final byte size;
    public final double density;

    public GeneratorParams(int size, double density) {
        this.size = (byte) size;
        this.density = density;
    }
}
