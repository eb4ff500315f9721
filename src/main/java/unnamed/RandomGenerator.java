package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A random source over a java.util.Random (Kotlin's platform Random): subclasses supply the
 * generator (currentRandom) or override the draws directly.
 */
public abstract class RandomGenerator {
    /** The generator the draws use; the thread's own one unless a subclass keeps another. */
    public Random currentRandom() {
        return ThreadLocalRandom.current();
    }

    /** A value in [0, bound). */
    public int nextInt2(int bound) {
        return currentRandom().nextInt(bound);
    }

    /** A value in [0, bound). */
    public int nextInt(int bound) {
        return nextInt2(bound);
    }

    public int nextInt() {
        return currentRandom().nextInt();
    }

    /** A value in [from, until). */
    public int nextInt(int from, int until) {
        if (from >= until) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        return from + nextInt2(until - from);
    }

    public long nextLong() {
        return currentRandom().nextLong();
    }

    public boolean nextBoolean() {
        return currentRandom().nextBoolean();
    }

    public float nextFloat() {
        return currentRandom().nextFloat();
    }

    public double nextDouble() {
        return currentRandom().nextDouble();
    }
}
