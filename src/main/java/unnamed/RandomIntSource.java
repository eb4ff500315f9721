/*
 * Draws uniform ints in [0, bound) from the current thread's ThreadLocalRandom; bound must be
 * positive.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomIntSource extends RandomGenerator {
    @Override
    public final int nextInt2(int bound) {
        return ThreadLocalRandom.current().nextInt(0, bound);
    }
}
