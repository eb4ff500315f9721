package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the semantics ids of layout nodes.
 */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {
    }
}
