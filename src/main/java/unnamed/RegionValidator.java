package unnamed;

import java.util.List;

/** The solved test of the region-digit puzzle: every square filled, each region of n squares holds 1 to n. */
public final class RegionValidator {
    private RegionValidator() {
    }

    /**
     * True when no square is empty, every region of n squares holds each digit 1 to n once, and no two touching
     * squares hold the same digit.
     */
    public static boolean isValid(RegionGrid grid, List values) {
        int cellCount = grid.size * grid.size;
        if (values.size() < cellCount) {
            return false;
        }
        for (Object group : grid.groups) {
            List regionCells = (List) group;
            int seen = 0;
            for (Object item : regionCells) {
                int digit = ((Number) values.get(((Number) item).intValue())).intValue();
                if (digit < 1 || digit > regionCells.size() || (seen & 1 << digit) != 0) {
                    return false;
                }
                seen |= 1 << digit;
            }
        }
        for (int cell = 0; cell < cellCount; cell++) {
            int digit = ((Number) values.get(cell)).intValue();
            for (int neighbour : (int[]) grid.neighbors.get(cell)) {
                if (((Number) values.get(neighbour)).intValue() == digit) {
                    return false;
                }
            }
        }
        return true;
    }
}
