package unnamed;

import java.util.List;

/** Region scans for the region-digit puzzle (SudokuHints): where a digit the region still needs must go. */
public final class ConflictFinder {
    private ConflictFinder() {
    }

    /**
     * The only empty square of the region whose candidate mask still allows digit, or -1 when the region already
     * holds the digit or two or more (or no) empty squares could take it. masks[cell] has bit d set while digit d
     * may go there; values hold 0 for an empty square.
     */
    public static int findConflict(List regionCells, List values, int[] masks, int digit) {
        int found = -1;
        for (Object item : regionCells) {
            int cell = ((Number) item).intValue();
            int value = ((Number) values.get(cell)).intValue();
            if (value == digit) {
                return -1;
            }
            if (value == 0 && UtilsKt.containsDigit(masks[cell], digit)) {
                if (found >= 0) {
                    return -1;
                }
                found = cell;
            }
        }
        return found;
    }
}
