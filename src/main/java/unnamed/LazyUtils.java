package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds lazily computed values; every thread-safety mode gets the synchronized one, which is safe for all. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static LazyRef lazy(LazyMode mode, Function0 initializer) {
        return new LazyRef(initializer);
    }
}
