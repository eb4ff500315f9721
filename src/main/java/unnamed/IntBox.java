package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomically updated int shared between coroutines. */
public final class IntBox extends AtomicInteger {
    public IntBox(int initial) {
        super(initial);
    }
}
