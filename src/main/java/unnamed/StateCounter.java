package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A count of outstanding holders tagged with a generation: bits 27-30 hold the tag, the bits below the count.
 * RunnableTask kind 1 drops one holder only while the tag is still the one it was taken under. A guess.
 */
public final class StateCounter extends AtomicInteger {
    public StateCounter() {
        super(0);
    }
}
