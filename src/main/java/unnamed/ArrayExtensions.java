/*
 * setOf forwards to ArrayUtils.setOf: an insertion-ordered LinkedHashSet, with duplicates dropped.
 */
package unnamed;

import java.util.Set;

/** Array helpers (see ArrayUtils). */
public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static Set setOf(Object... values) {
        return ArrayUtils.setOf(values);
    }
}
