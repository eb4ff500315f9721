/*
 * Builds a read-only one-element set with Collections.singleton; the private constructor prevents
 * instances.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Set builders. */
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
