package unnamed;

/** An inequality sign between two neighbouring squares: first holds the smaller digit, second the larger. */
public final class CellLink {
    public final int first;
    public final int second;
    /** first and second under the names the first commit's narrowing reads (SolutionSettler). */
    public final int smaller;
    public final int larger;

    public CellLink(int first, int second) {
        this.first = first;
        this.second = second;
        this.smaller = first;
        this.larger = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CellLink && ((CellLink) other).first == first && ((CellLink) other).second == second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "CellLink(" + first + " < " + second + ")";
    }
}
