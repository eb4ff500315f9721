package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A Mosaic board seen as regions: the cell colours, each cell's region (numbered by lowest cell) and the region
 * board (BitBoard) MosaicPuzzle.buildRegions makes from them.
 */
public final class RegionView {
    public final List cells;
    public final int[] regionOfCell;
    public final BitBoard board;
    /** The region board under the flood hints' names: how many regions, their colours, the regions beside each. */
    public final int regionCount;
    public final int[] regionColours;
    public final long[] neighbourMasks;

    public RegionView(List cells, int[] regionOfCell, BitBoard board) {
        this.cells = cells;
        this.regionOfCell = regionOfCell;
        this.board = board;
        this.regionCount = board.regionCount;
        this.regionColours = board.colours;
        this.neighbourMasks = board.reach;
    }

    /** The cells of one region, in cell order. */
    public final Set cellsOfRegion(int region) {
        return cellsOf(1L << region);
    }

    /** The cells of the regions whose bits are set in mask, in cell order. */
    public final Set cellsOf(long mask) {
        LinkedHashSet result = new LinkedHashSet();
        for (int cell = 0; cell < this.regionOfCell.length; cell++) {
            int region = this.regionOfCell[cell];
            if (region < 64 && (mask >>> region & 1L) != 0L) {
                result.add(Integer.valueOf(cell));
            }
        }
        return result;
    }
}
