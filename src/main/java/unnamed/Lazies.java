package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds lazily computed values; every thread-safety mode gets the synchronized one, which is safe for all. */
public final class Lazies {
    private Lazies() {
    }

    public static LazyRef lazy(LazyMode mode, Function0 initializer) {
        return new LazyRef(initializer);
    }

    public static LazyRef create(LazyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }
}
