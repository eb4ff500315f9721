package unnamed;

/** Progress over the hint catalogues: puzzles completed, puzzles in all, and keys met summed over every puzzle. */
public final class PuzzleCounts {
    public final int completed;
    public final int total;
    public final int keys;

    public PuzzleCounts(int completed, int total, int keys) {
        this.completed = completed;
        this.total = total;
        this.keys = keys;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PuzzleCounts && ((PuzzleCounts) other).completed == completed
                && ((PuzzleCounts) other).total == total && ((PuzzleCounts) other).keys == keys;
    }

    @Override
    public int hashCode() {
        return (completed * 31 + total) * 31 + keys;
    }

    @Override
    public String toString() {
        return "PuzzleCounts(completed=" + completed + ", total=" + total + ", keys=" + keys + ")";
    }
}
