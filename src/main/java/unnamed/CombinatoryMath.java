package unnamed;

/** Counting and assignment checks for the constraint solver. */
public final class CombinatoryMath {
    private CombinatoryMath() {
    }

    /**
     * Whether the free cells index..count-1 can each take a different value, every value from the
     * cell's mask (bit v for value v) and none already in used.
     */
    public static boolean canComplete(int count, int[] masks, int index, int used) {
        if (index >= count) {
            return true;
        }
        int options = masks[index] & ~used;
        while (options != 0) {
            int bit = options & -options;
            options &= ~bit;
            if (canComplete(count, masks, index + 1, used | bit)) {
                return true;
            }
        }
        return false;
    }
}
