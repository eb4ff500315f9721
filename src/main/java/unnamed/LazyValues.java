package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a lazily computed value. */
public final class LazyValues {
    private LazyValues() {
    }

    public static LazyRef create(Function0 initializer) {
        return new LazyRef(initializer);
    }
}
