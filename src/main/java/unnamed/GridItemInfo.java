package unnamed;

/** A visible item of a lazy grid: its index, row and column. */
public class GridItemInfo {
    public int index;
    public int row;
    public int column;
}
