package unnamed;

import java.util.ArrayList;
import java.util.Random;

/** Seeded draws: the same seed always gives the same shuffle and the same numbers. */
public final class DeckSampler {
    private final Random random;

    public DeckSampler(long seed) {
        this.random = new Random(seed);
    }

    /** A number in 0 until bound. */
    public final int next(int bound) {
        return random.nextInt(bound);
    }

    /** A shuffled copy of the cards (Fisher-Yates). */
    public final ArrayList sample(Iterable cards) {
        ArrayList shuffled = new ArrayList();
        for (Object card : cards) {
            shuffled.add(card);
        }
        for (int i = shuffled.size() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            Object swap = shuffled.get(i);
            shuffled.set(i, shuffled.get(j));
            shuffled.set(j, swap);
        }
        return shuffled;
    }
}
