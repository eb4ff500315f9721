/*
 * Kind 0 scans every cell once per region and keeps the cells whose regionOfCell entry equals that
 * region's index. Any other kind asks the domino helper for each cell's free neighbours, given the
 * board's rows, columns and given flags. Each compute call rebuilds the lists from the current
 * board.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Lists the cells of each region, or the free neighbours of each cell. */
public final class ListProducer implements Supplier {
    public final DominoBoard source;
    public final byte kind;

    public ListProducer(DominoBoard puzzleState, byte type) {
        this.kind = type;
        this.source = puzzleState;
    }

    @Override
    public final Object compute() {

        switch (kind) {
            case 0 -> {
                DominoBoard state = source;
                int regionCount = ((List) state.items).size();
                ArrayList regions = new ArrayList(regionCount);
                // Regions are numbered by their position in items, and this costs regions times
                // cells checks.
                for (int index = 0; index < regionCount; index++) {
                    // The range runs from 0 up to but not including the cell count, so each
                    // region's cells come out in ascending order.
                    IntRange cellRange = Ranges.until(0, state.cellCount());
                    ArrayList cells = new ArrayList();
                    Iterator iterator = cellRange.iterator();
                    while (((IntIterator) iterator).hasNext) {
                        Object cell = ((IntIterator) iterator).next();
                        int cellIndex = ((Number) cell).intValue();
                        if (((Number) state.regionOfCell.get(cellIndex)).intValue() == index) {
                            cells.add(cell);
                        }
                    }
                    // A region with no cells still gets an empty list, so the list index always
                    // matches the region index.
                    regions.add(CollectionUtils.toList(cells));
                }
                return regions;

            }
            default -> {
                DominoBoard state = source;
                int cellCount = state.cellCount();
                ArrayList neighbors = new ArrayList(cellCount);
                for (int index = 0; index < cellCount; index++) {
                    ArrayList all = DominoPuzzleKt.allPairs;
                    // One entry is added per cell in index order, so position i holds cell i's
                    // free neighbours.
                    neighbors.add(DominoPuzzleKt.freeNeighbors(state.rows, state.columns, index, state.givenFlags));
                }
                return neighbors;

            }
        }
    }
}
