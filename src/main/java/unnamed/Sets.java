/*
 * Static set builders: an immutable one-element set from Collections.singleton, and an ordered
 * plus of one element through LinkedSetUtil.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set builders and the ordered set plus. */
public final class Sets {
    private Sets() {
    }

    public static Set singleton(Object element) {
        return Collections.singleton(element);
    }

    public static LinkedHashSet plus(Collection set, Object element) {
        return LinkedSetUtil.plus(set, element);
    }
}
