/*
 * Seeded generator: nextLong steps the seed by a fixed constant and mixes it with shifts, xors and
 * multiplies. The bounded-int, boolean, pick and shuffle methods all draw from nextLong, and the
 * same seed gives the same sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SplitMixRandom {
    public long seed;

    public SplitMixRandom(long j) {
        // A zero seed is replaced by the step constant.
        this.seed = j == 0 ? -7046029254386353131L : j;
    }

    public final boolean nextBoolean() {
        return nextLong() < 0;
    }

    public final int nextInt(int bound) {
        if (bound > 0) {
            int limit = Integer.MAX_VALUE - (Integer.MAX_VALUE % bound);
            while (true) {
                // Keeps the top 31 bits, which are never negative, and rejects values at or above
                // limit so that every remainder is equally likely; bound 3 gives limit 2147483646.
                int raw = (int) (nextLong() >>> 33);
                if (raw < limit) {
                    return raw % bound;
                }
            }
        } else {
            // A non-positive bound, including an empty list passed to pickOne, goes to
            // Errors.fail.
            Errors.fail(Strings.concat("bound must be positive, was ", bound));
            return 0;
        }
    }

    public final int nextIntInRange(int from, int to) {
        // Inclusive at both ends: (1, 6) asks nextInt(6) and adds 1.
        return nextInt((to - from) + 1) + from;
    }

    public final long nextLong() {
        long s = this.seed + -7046029254386353131L;
        this.seed = s;
        long z = ((s ^ (s >>> 30)) * -4658895280553007687L);
        long z2 = ((z ^ (z >>> 27)) * -7723592293110705685L);
        return z2 ^ (z2 >>> 31);
    }

    public final Object pickOne(List options) {
        return options.get(nextInt(options.size()));
    }

    public final ArrayList shuffled(List items) {
        ArrayList mutable = new ArrayList(items);
        for (int i = mutable.size() - 1; i > 0; i--) {
            // Fisher-Yates on a copy, so the input list is left as it was.
            int swap = nextInt(i + 1);
            Object item = mutable.get(i);
            mutable.set(i, mutable.get(swap));
            mutable.set(swap, item);
        }
        return mutable;
    }
}
