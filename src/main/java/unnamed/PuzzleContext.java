package unnamed;

import java.util.List;

/**
 * A board being filled region by region (SwitchTask kind 2 writes a region's number into its squares, cells, and
 * keeps the region's rule at that number, regions). Only these members are read in any file.
 */
public final class PuzzleContext {
    public final int[] cells;
    public final List regions;

    public PuzzleContext(int[] cells, List regions) {
        this.cells = cells;
        this.regions = regions;
    }
}
