package unnamed;

/**
 * The "centre" technique's measure of a Mosaic region (HintChecker, FillHints): how close every other area is.
 * Regions are the live regions of a BitBoard, neighbours by its reach masks; a region's score is higher the nearer
 * its farthest area is (fewest fills to reach it), then the fewer steps all the others take together.
 */
public final class RegionScorer {

    /** The region's centrality: -(farthest distance * 1000 + total distance); lower for a region cut off. */
    public final long score(BitBoard board, int region) {
        long live = board.cells;
        if ((live & (1L << region)) == 0L) {
            return Long.MIN_VALUE / 2;
        }
        long seen = 1L << region;
        long frontier = seen;
        int depth = 0;
        long total = 0;
        while (frontier != 0L) {
            long next = 0L;
            for (long bits = frontier; bits != 0L; bits &= bits - 1) {
                int cell = Long.numberOfTrailingZeros(bits);
                next |= board.reach[cell];
            }
            next &= live & ~seen;
            if (next == 0L) {
                break;
            }
            depth++;
            total += (long) depth * Long.bitCount(next);
            seen |= next;
            frontier = next;
        }
        // Areas the flood can never reach count as twice as far as the board is wide.
        int unreached = Long.bitCount(live & ~seen);
        if (unreached > 0) {
            int far = 2 * Long.bitCount(live);
            depth = Math.max(depth, far);
            total += (long) far * unreached;
        }
        return -(depth * 1000L + total);
    }
}
