package unnamed;

/**
 * Picks of dated puzzles by a versioned id: the same id, salt and difficulty always give the same index, so a
 * published puzzle keeps its answer.
 */
public final class QuestGen {
    private QuestGen() {
    }

    /**
     * An index below size drawn from version, salt and difficulty: uniform without a weigher, else in proportion to
     * weigher(index) (a function object giving a non-negative Number per index).
     */
    public static int pickWeightedIndex(long version, int size, long salt, Object difficulty, Object weigher) {
        if (size <= 0) {
            throw new IllegalArgumentException("nothing to pick from");
        }
        long h = mix(version * 0x9E3779B97F4A7C15L + salt);
        if (difficulty != null) {
            h = mix(h ^ difficulty.toString().hashCode());
        }
        if (weigher == null) {
            return (int) Math.floorMod(h, (long) size);
        }
        double[] weights = new double[size];
        double total = 0.0;
        for (int i = 0; i < size; i++) {
            double w = ((Number) Composer.call(weigher, Integer.valueOf(i))).doubleValue();
            weights[i] = w > 0.0 ? w : 0.0;
            total += weights[i];
        }
        if (total <= 0.0) {
            return (int) Math.floorMod(h, (long) size);
        }
        double r = (h >>> 11) * 0x1.0p-53 * total;
        for (int i = 0; i < size; i++) {
            r -= weights[i];
            if (r < 0.0) {
                return i;
            }
        }
        return size - 1;
    }

    private static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }
}
