package unnamed;

/** An inequality between two cells: the value at from must be smaller than the value at to (MiscUtils' solver). */
public final class Edge {
    public final int from;
    public final int to;

    public Edge(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Edge && ((Edge) other).from == from && ((Edge) other).to == to;
    }

    @Override
    public int hashCode() {
        return from * 31 + to;
    }

    @Override
    public String toString() {
        return "Edge(from=" + from + ", to=" + to + ")";
    }
}
