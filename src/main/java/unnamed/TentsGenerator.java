package unnamed;

/** Tents boards for a seed: PuzzleGenerator's Tents generator, one attempt at a time (null when it fails). */
public final class TentsGenerator {
    private TentsGenerator() {
    }

    /** The board for seed and difficulty at this attempt number, or null when the attempt fails. */
    public static TentsState generate(long seed, Difficulty difficulty, int attempt) {
        return PuzzleGenerator.generatePuzzle(seed, difficulty, attempt);
    }

    /** The squares beside cell (up, down, left, right) on a size x size board. */
    public static java.util.ArrayList orthogonalNeighbors(int size, int cell) {
        return PuzzleGenerator.neighbours(size, cell);
    }

    /** The up to eight squares touching cell, corners included, in reading order. */
    public static CellGroup allNeighbors(int size, int cell) {
        int row = cell / size;
        int column = cell % size;
        java.util.ArrayList out = new java.util.ArrayList(8);
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr;
                int c = column + dc;
                if ((dr != 0 || dc != 0) && r >= 0 && r < size && c >= 0 && c < size) {
                    out.add(r * size + c);
                }
            }
        }
        return new CellGroup(out, "around " + cell);
    }
}
