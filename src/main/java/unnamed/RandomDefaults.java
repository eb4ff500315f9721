package unnamed;

/**
 * Kotlin's Random with its Default companion: mapOffset(bitCount) gives that many random low bits
 * (nextBits), count(bound) a value in [0, bound). delegate (= kind) is the platform generator over
 * the thread's java.util.Random; DEFAULT is the companion object (OffsetMapping), which forwards to it.
 */
public abstract class RandomDefaults extends RandomGenerator {
    public static final RandomDefaults delegate = new Platform();
    public static final RandomDefaults kind = delegate;
    public static final RandomGenerator DEFAULT = new OffsetMapping();

    /** bitCount random bits, in the low bits of the result (Kotlin's nextBits). */
    public abstract int mapOffset(int bitCount);

    /** A value in [0, bound). */
    public int count(int bound) {
        return nextInt(bound);
    }

    public float getScale() {
        throw new UnsupportedOperationException();
    }

    /** The platform generator: bits taken from the top of the thread's java.util.Random draws. */
    static final class Platform extends RandomDefaults {
        @Override
        public int mapOffset(int bitCount) {
            if (bitCount == 0) {
                return 0;
            }
            return currentRandom().nextInt() >>> (32 - bitCount);
        }
    }
}
