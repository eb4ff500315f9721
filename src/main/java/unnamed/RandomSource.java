/*
 * Hands RandomGenerator its Random from randomHolder on each call, failing with
 * NullPointerException before the cast if the holder yields null.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends RandomGenerator {
    public final ThreadLocalSource randomHolder = new ThreadLocalSource((byte) 1);

    @Override
    public final Random currentRandom() {
        Object obj = randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
