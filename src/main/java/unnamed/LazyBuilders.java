package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds lazily computed values; every thread-safety mode gets the synchronized one, which is safe for all. */
public final class LazyBuilders {
    private LazyBuilders() {
    }

    public static LazyRef lazyOf(LazyMode mode, Function0 initializer) {
        return new LazyRef(initializer);
    }
}
