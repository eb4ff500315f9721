package unnamed;

/**
 * A group of squares with a known total: a killer cage (kind CAGE, id its cage number), or a
 * 45-rule innie/outie derived from a house (regionIndex: the house, in SudokuUtils.units order).
 */
public final class Cage {
    public final int id;
    public final CageKind kind;
    public final int[] cells;
    public final int total;
    public final int sum;
    public final int regionIndex;

    public Cage(int id, CageKind kind, int[] cells, int total, int regionIndex) {
        this.id = id;
        this.kind = kind;
        this.cells = cells;
        this.total = total;
        this.sum = total;
        this.regionIndex = regionIndex;
    }

    @Override
    public String toString() {
        return kind + "#" + id + "(" + total + ")" + java.util.Arrays.toString(cells);
    }
}
