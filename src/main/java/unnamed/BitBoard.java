package unnamed;

import java.util.Arrays;

/**
 * Board of cells stored as 64-bit masks: bit i stands for cell i.
 */
public final class BitBoard {

    /**
     * 64-bit masks limit the board to at most 64 cells, indices 0..63.
     */
    public final long[] neighbours;

    /** reach[i] = mask of cells reachable from cell i. */
    public final long[] reach;

    /** groups[i] = group id of cell i. */
    public final int[] groups;

    public final long cells;
    public final int count;
    /** Region colours (= groups), the number of regions merged or not (groups.length), live regions (= count). */
    public final int[] colours;
    public final int regionCount;
    public final int size;

    public BitBoard(long[] neighbours, long[] reach, int[] groups, long cells, int count) {
        this.neighbours = neighbours;
        this.reach = reach;
        this.groups = groups;
        this.cells = cells;
	    this.count = count;
        this.colours = groups;
        this.regionCount = groups.length;
        this.size = count;
    }

    /** The regions of colour `colour` bordering region `region` (maskOf under the hint checker's name). */
    public long bordersWith(int region, int colour) {
        return maskOf(region, colour);
    }

	// Number of distinct groups among the cells in `cells`.
	public int countCells() {
		long cellsSet = cells;
		long groupsMask = 0;
		while (cellsSet != 0) {
			int index = Long.numberOfTrailingZeros(cellsSet);
			// Group ids must lie in 0..63. Java uses only the low six bits of a shift count, so a
			// larger id would alias a smaller one.
			groupsMask |= 1L << groups[index];
			// Clears the lowest set bit: 0b1100 & 0b1011 = 0b1000.
			cellsSet &= cellsSet - 1;
		}
		return Long.bitCount(groupsMask);
	}
	/**
	 * Returns the cells reachable from `index` whose group equals `group`.
	 */
	public long maskOf(int index, int group) {
		long candidates = reach[index];
		long cellsFound = 0L;
		while (candidates != 0) {
			int idx = Long.numberOfTrailingZeros(candidates);
			if (groups[idx] == group) {
				cellsFound |= 1L << idx;
			}
			candidates &= candidates - 1;
		}
		return cellsFound;
	}

	/**
	 * Absorbs the cells reachable from `sampleIndex` that carry `group` into `sampleIndex`, which then takes
	 * that group. The absorbed cells leave `cells` and every cell reaching them now reaches `sampleIndex`.
	 */
	public BitBoard merge(int sampleIndex, int group) {
		long additions = maskOf(sampleIndex, group);
		// Works on copies, so this board is left unchanged.
		var newNeighbours = Arrays.copyOf(neighbours, neighbours.length);
		var newReach = Arrays.copyOf(reach, reach.length);
		var newGroups = Arrays.copyOf(groups, groups.length);
		var n = newNeighbours[sampleIndex];
		var r = newReach[sampleIndex];
		for (long bm = additions; bm != 0; bm &= bm - 1) {
			int i = Long.numberOfTrailingZeros(bm);
			n |= newNeighbours[i];
			r |= newReach[i];
		}
		var bit = 1L << sampleIndex;
		var mask = bit | additions;
		long rNew = r & ~mask;
		newNeighbours[sampleIndex] = n;
		newReach[sampleIndex] = rNew;
		newGroups[sampleIndex] = group;
		for (long bm = rNew; bm != 0; bm &= bm - 1) {
			int i = Long.numberOfTrailingZeros(bm);
			// Each cell the merged cell reaches drops the absorbed cells and reaches sampleIndex
			// instead.
			newReach[i] = (newReach[i] & ~mask) | bit;
		}
		return new BitBoard(
			newNeighbours,
			newReach,
			newGroups,
			cells & ~additions,
			count - Long.bitCount(additions)
		);
	}
}
