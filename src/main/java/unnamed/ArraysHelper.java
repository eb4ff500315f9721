package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Array helpers (Kotlin's setOf(vararg)). */
public final class ArraysHelper {
    private ArraysHelper() {
    }

    /** The elements as a set, in array order. */
    public static <T> Set<T> toSet(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
