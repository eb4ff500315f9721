/*
 * Builds new LinkedHashSets from an existing collection plus or minus elements. The input is only
 * copied, duplicates collapse, and surviving elements keep the order they first had. Every other
 * static method forwards to one of three core methods: plus with one element, plus with an
 * Iterable, or minus.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic that keeps insertion order: each result is a new LinkedHashSet. */
public final class LinkedSetUtil {
    private LinkedSetUtil() {
    }

    /**
     * Adding an element that is already present returns an equal copy, and the element keeps its
     * earlier position.
     */
    public static LinkedHashSet plus(Collection set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet plus(Collection set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        // Elements are appended in the Iterable's order, and ones already present stay where they
        // were. Example: {1, 2} plus [2, 3] gives {1, 2, 3}.
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** The set plus one element (Kotlin's Set + element). */
    public static LinkedHashSet withElement(Collection set, Object element) {
        return plus(set, element);
    }

    public static LinkedHashSet plusElement(Collection set, Object element) {
        return plus(set, element);
    }

    public static LinkedHashSet linkedPlus(Collection set, Object element) {
        return plus(set, element);
    }

    public static LinkedHashSet setOf(Collection set, Object element) {
        return plus(set, element);
    }

    public static LinkedHashSet g0(Collection set, Object element) {
        return plus(set, element);
    }

    public static LinkedHashSet plusAll(Collection set, Iterable elements) {
        return plus(set, elements);
    }

    public static LinkedHashSet union(Collection set, Iterable elements) {
        return plus(set, elements);
    }

    public static LinkedHashSet unionOf(Collection set, Iterable elements) {
        return plus(set, elements);
    }

    public static LinkedHashSet linkedUnion(Collection set, Iterable elements) {
        return plus(set, elements);
    }

    public static LinkedHashSet f0(Collection set, Iterable elements) {
        return plus(set, elements);
    }

    public static LinkedHashSet minus(Collection set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        // Removing an absent element returns a plain copy.
        result.remove(element);
        return result;
    }

    public static LinkedHashSet minusValue(Collection set, Object element) {
        return minus(set, element);
    }
}
