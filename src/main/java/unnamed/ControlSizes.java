package unnamed;

/**
 * Capacity arithmetic of the open-addressing hash sets (groups of 8 one-byte control slots
 * packed in longs), and the shared control array of an empty table.
 */
public final class ControlSizes {
    /** One group: the sentinel then empty slots, then all-empty bytes. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};
    public static final long[] EMPTY = EMPTY_GROUP;
    public static final long[] sizes = EMPTY_GROUP;

    private ControlSizes() {
    }

    /** How many entries a table of this capacity holds before it must grow (7/8 load). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity whose load limit fits the given number of entries. */
    public static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    /** The next 2^n - 1 at or above n. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
