package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic that keeps insertion order (see LinkedSetUtil). */
public final class SetUtil {
    private SetUtil() {
    }

    public static LinkedHashSet union(Collection set, Iterable elements) {
        return LinkedSetUtil.plus(set, elements);
    }

    public static LinkedHashSet withAll(Collection set, Iterable elements) {
        return LinkedSetUtil.plus(set, elements);
    }

    public static LinkedHashSet withElement(Collection set, Object element) {
        return LinkedSetUtil.plus(set, element);
    }

    /** The set without every element of others. */
    public static LinkedHashSet minus(Set set, Iterable others) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object other : others) {
            result.remove(other);
        }
        return result;
    }

    /** set - others (= minus). */
    public static LinkedHashSet subtract(Set set, Iterable others) {
        return minus(set, others);
    }

    /** The set plus element (Kotlin's Set.plus), in the set's order. */
    public static LinkedHashSet takeFirst(IndexSet set, int element) {
        return withElement(set, Integer.valueOf(element));
    }
}
