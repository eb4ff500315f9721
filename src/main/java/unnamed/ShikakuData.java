package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Shikaku tutorial's rectangles on ShikakuPuzzle's 5x5 sample: the answer's blocks under the names the pages use,
 * and OTHER, a 4 of the right size that is not in the answer.
 */
public final class ShikakuData {
    public static final ShikakuData INSTANCE = new ShikakuData();
    /** The 6 at (0,3): rows 0-1, columns 2-4, the only shape that fits it. */
    public static final Block SIX = ShikakuPuzzle.RECT_SAMPLE_A;
    /** The 4 at (0,1): the 2x2 in the corner. */
    public static final Block FOUR = ShikakuPuzzle.RECT_SAMPLE_B;
    /** The 3 at (3,0): column 0, rows 2-4. */
    public static final Block THREE = ShikakuPuzzle.RECT_SAMPLE_C;
    /** The bottom 6 at (4,2): rows 2-4, columns 1-2. */
    public static final Block TWO = ShikakuPuzzle.RECT_SAMPLE_D;
    /** Column 1, rows 0-3: the 4's area, but it leaves the corner square unreachable. */
    public static final Block OTHER = ShikakuPuzzle.STRAY_RECT;
    /** Every block of the answer. */
    public static final Collection allRegions = Collections.unmodifiableList(ShikakuPuzzle.RECTANGLES);

    private ShikakuData() {
    }

    /** The sample board with the given blocks drawn. */
    public static GridConfig create(Block... blocks) {
        return ShikakuPuzzle.sampleBoard(Arrays.copyOf(blocks, blocks.length));
    }

    /** The squares a block covers on the 5-wide sample, in reading order. */
    public static Set candidatesFor(Block block) {
        LinkedHashSet cells = new LinkedHashSet();
        int width = 5;
        for (int row = Math.min(block.startRow, block.endRow); row <= Math.max(block.startRow, block.endRow); row++) {
            for (int col = Math.min(block.startCol, block.endCol); col <= Math.max(block.startCol, block.endCol); col++) {
                cells.add(row * width + col);
            }
        }
        return cells;
    }
}
