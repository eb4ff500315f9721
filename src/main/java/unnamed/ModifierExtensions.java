package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierExtensions {
    /**
     * One counter shared by every caller. AtomicInteger keeps increments atomic across threads.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Appends a new node factory that wraps the callback.
     */
    public static final Modifier4 withFilter(Modifier4 modifier, SuspendFunction1 callback) {
        return modifier.chain(new ConfigNodeFactory(callback));
    }

    /**
     * Like withFilter, but the flag is also passed to the factory.
     */
    public static final Modifier4 withFilterAndFlag(Modifier4 modifier, boolean flag, SuspendFunction1 callback) {

        return modifier.chain(new FlaggedNodeFactory(callback, flag));
    }
}
