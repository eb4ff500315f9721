package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's set operators. */
public final class SetHelpers {
    private SetHelpers() {
    }

    /** The elements of set not in other, in set's order. */
    public static Set minus(Set set, Iterable other) {
        LinkedHashSet result = new LinkedHashSet(set);
        if (other instanceof Collection) {
            result.removeAll((Collection) other);
        } else {
            for (Object element : other) {
                result.remove(element);
            }
        }
        return result;
    }

    /** The elements of set, then those of other not in it (Kotlin's set + iterable). */
    public static Set plus(Set set, Iterable other) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : other) {
            result.add(element);
        }
        return result;
    }

    /** The one-element set (Kotlin's setOf(element)). */
    public static Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }
}
