package unnamed;

/** A candidate place for a word in the word grid: its first cell (x, y) and whether it runs down. */
public final class Placement3 {
    public final int x;
    public final int y;
    public final boolean vertical;

    public Placement3(int x, int y, boolean vertical) {
        this.x = x;
        this.y = y;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Placement3 && ((Placement3) o).x == x && ((Placement3) o).y == y && ((Placement3) o).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + (vertical ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Placement3(x=" + x + ", y=" + y + ", vertical=" + vertical + ")";
    }
}
