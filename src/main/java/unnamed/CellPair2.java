package unnamed;

/** A domino: the pips of its two halves (saved as "a" and "b"). */
public final class CellPair2 {
    public final int first;
    public final int second;
    /** The pips on the square a link starts from and on the one it goes to (CageLinks' names). */
    public final int from;
    public final int to;

    public CellPair2(int first, int second) {
        this.first = first;
        this.second = second;
        this.from = first;
        this.to = second;
    }

    /** The decoder's form: bits 1 and 2 of seen flag the two halves (both required). */
    public CellPair2(int seen, int first, int second) {
        this(first, second);
        if ((seen & 3) != 3) {
            throw new IllegalArgumentException("Domino is missing a half (seen mask " + seen + ")");
        }
    }

    /** A double: both halves alike, so it reads the same either way round. */
    public final boolean isSymmetric() {
        return first == second;
    }

    /** The dominoes board's name for the same test. */
    public final boolean isDouble() {
        return isSymmetric();
    }

    /** CageLinks' name: a double needs one link per pair of squares, any other domino two. */
    public final boolean isAdjacent() {
        return isSymmetric();
    }

    public final boolean isBlack() {
        return isSymmetric();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellPair2)) {
            return false;
        }
        CellPair2 pair = (CellPair2) other;
        return first == pair.first && second == pair.second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "Domino(a=" + first + ", b=" + second + ")";
    }
}
