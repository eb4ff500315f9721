package unnamed;

import java.util.Comparator;

/** Orders region ids by how many squares each region has so far, smallest first (kind 0). */
public final class RegionCountComparator implements Comparator {
    public final int[] regionCounts;
    public final byte kind;

    public RegionCountComparator(int[] regionCounts, byte kind) {
        this.regionCounts = regionCounts;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = regionCounts[((Number) first).intValue()];
        int b = regionCounts[((Number) second).intValue()];
        return Integer.compare(a, b);
    }
}
