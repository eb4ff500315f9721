package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The seeded generator the puzzle builders use: SplitMixRandom under the names these callers give it. */
public final class SeededRandom {
    private final SplitMixRandom random;

    public SeededRandom(long seed) {
        this.random = new SplitMixRandom(seed);
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public int nextBelow(int bound) {
        return random.nextInt(bound);
    }

    /** Both ends inclusive. */
    public int nextIntInRange(int from, int to) {
        return random.nextIntInRange(from, to);
    }

    public int nextInRange(int from, int to) {
        return random.nextIntInRange(from, to);
    }

    public int between(int from, int to) {
        return random.nextIntInRange(from, to);
    }

    public boolean nextBoolean() {
        return random.nextBoolean();
    }

    public Object pickOne(List options) {
        return random.pickOne(options);
    }

    public Object pick(List options) {
        return random.pickOne(options);
    }

    /** A shuffled copy; the input is left unchanged. */
    public ArrayList shuffled(List items) {
        return random.shuffled(items);
    }
}
