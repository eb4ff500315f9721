/*
 * Builds an immutable one-element set with Collections.singleton, so calls that would add or
 * remove elements throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Kotlin's setOf(element): the one-element set. */
public final class SetsJVMKt {
    private SetsJVMKt() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
