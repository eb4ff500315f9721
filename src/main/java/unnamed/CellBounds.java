package unnamed;

/** The keyboard action that moves the selection by dx columns and dy rows (an arrow key). */
public final class CellBounds implements KeyMarker {
    public final int dx;
    public final int dy;

    public CellBounds(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CellBounds && ((CellBounds) other).dx == this.dx && ((CellBounds) other).dy == this.dy;
    }

    @Override
    public int hashCode() {
        return this.dx * 31 + this.dy;
    }

    @Override
    public String toString() {
        return "Move(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
