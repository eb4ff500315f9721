package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The seeded generator under the names these callers give it; see SplitMixRandom. */
public final class ShuffledRandom {
    private final SplitMixRandom random;

    public ShuffledRandom(long seed) {
        this.random = new SplitMixRandom(seed);
    }

    /** Shuffles with a generator the caller goes on using. */
    public ShuffledRandom(SplitMixRandom random) {
        this.random = random;
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    /** A shuffled copy; the input is left unchanged. */
    public ArrayList shuffle(List items) {
        return random.shuffled(items);
    }

    public ArrayList sample(List items) {
        return random.shuffled(items);
    }

    /** nextInt(bound) under the name LexiconGame uses. */
    public int next(int bound) {
        return nextInt(bound);
    }
}
