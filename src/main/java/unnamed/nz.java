package unnamed;

import java.util.Arrays;

/** The obfuscated name of the sorted-array search: p is binarySearch over a long array. */
public final class nz {
    private nz() {
    }

    /** Index of value in the ascending array, or -(insertion point) - 1. */
    public static int p(long[] sorted, long value) {
        return Arrays.binarySearch(sorted, value);
    }
}
