package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Small builders the boards share: a one-cell set, a packed offset and size as a rect, a lazy value. */
public final class GridFactory {
    private GridFactory() {
    }

    /** The read-only set of one element (Kotlin's setOf(x)). */
    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /** The rect at a packed top-left offset with a packed size. */
    public static NanRect rectFromSize(long topLeft, long size) {
        return Shapes.rectOf(topLeft, size);
    }

    /** A value computed on first use, guarded as mode says. */
    public static LazyRef createTransition(LazyMode mode, Function0 initializer) {
        return Lazies.lazy(mode, initializer);
    }
}
