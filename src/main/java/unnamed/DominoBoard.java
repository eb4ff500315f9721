package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The dominoes board as the constraint solver reads it (GridState.constraints()): the squares of a
 * width x height grid, which of them take a half (givenFlags), the tray (one CellPair2 per domino:
 * the pips its first and second half show), and the regions, each a group of squares with its
 * rule. The square lists per region and the free neighbours per square are built when first read.
 */
public final class DominoBoard implements PuzzleState {
    public final GridState source;
    public final int width;
    public final int height;
    public final int rows;
    public final int columns;
    /** Squares per row: a square one row below is size further on. */
    public final int size;
    /** Per square whether a domino half may lie on it. */
    public final List givenFlags;
    /** The tray (CellPair2), under the names its readers use. */
    public final List dominoes;
    public final List pairs;
    public final List cages;
    public final List cells;
    /** The region of each square, -1 for none; a group is a region. */
    public final List regionOfCell;
    public final List groupOfCell;
    /** The rule (RegionRule) of each region, by region index. */
    public final List items;
    public final List relations;
    public final List rules;
    /** Per square its free neighbours (int[]), in the order up, right, down, left. */
    public final tz2 adjacency;
    public final tz2 lazyGroups;
    private List<int[]> groups;

    public DominoBoard(GridState source) {
        this.source = source;
        this.width = source.width;
        this.height = source.height;
        this.rows = source.height;
        this.columns = source.width;
        this.size = source.width;
        this.givenFlags = source.active;
        this.dominoes = source.dominoes;
        this.pairs = source.dominoes;
        this.cages = source.dominoes;
        this.cells = source.dominoes;
        this.regionOfCell = source.regions;
        this.groupOfCell = source.regions;
        this.items = source.rules;
        this.relations = source.rules;
        this.rules = source.rules;
        this.adjacency = new tz2(new ListProducer(this, (byte) 1));
        this.lazyGroups = this.adjacency;
    }

    public int cellCount() {
        return width * height;
    }

    public int getCellCount() {
        return cellCount();
    }

    /** The squares of each region in ascending order (ListProducer kind 0), as int arrays. */
    public List<int[]> groups() {
        if (groups == null) {
            List regions = (List) new ListProducer(this, (byte) 0).compute();
            ArrayList<int[]> result = new ArrayList<>(regions.size());
            for (Object region : regions) {
                result.add(CollectionUtils.toIntArray((List) region));
            }
            groups = result;
        }
        return groups;
    }

    /** groups() under the board screen's name. */
    public List<int[]> regionCells() {
        return groups();
    }

    @Override
    public int getMoves() {
        return source.getMoves();
    }

    @Override
    public boolean isSolved() {
        return source.isSolved();
    }
}
