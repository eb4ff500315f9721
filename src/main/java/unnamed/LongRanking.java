package unnamed;

import java.util.HashMap;

/** Ranks of long values (their position in a given order; unknown values rank last). */
public class LongRanking {
    public final HashMap<Long, Integer> ranks = new HashMap<>();

    public LongRanking(long[] order) {
        for (int i = 0; i < order.length; i++) {
            ranks.putIfAbsent(order[i], i);
        }
    }

    public int rankOf(long value) {
        Integer r = ranks.get(value);
        return r != null ? r : Integer.MAX_VALUE;
    }
}
