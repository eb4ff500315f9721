/*
 * An AtomicInteger under its own name; without an argument the count starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomically updated count. */
public final class CounterRef extends AtomicInteger {
    public CounterRef() {
    }

    public CounterRef(int initial) {
        super(initial);
    }
}
