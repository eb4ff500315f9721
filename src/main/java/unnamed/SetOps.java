/*
 * Static forwarders for ordered set arithmetic: the plus, withElement and union methods delegate
 * to LinkedSetUtil.plus, minus to SetUtil.minus, and setOfOne to Collections.singleton.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Ordered set arithmetic (see LinkedSetUtil). */
public final class SetOps {
    private SetOps() {
    }

    /**
     * An argument whose static type is Iterable selects the Iterable overload below instead, which
     * adds its elements one by one.
     */
    public static LinkedHashSet plus(Collection set, Object element) {
        return LinkedSetUtil.plus(set, element);
    }

    /** Kotlin's plus(elements): every element of elements added (TallyPuzzle.drawBoard's outlined squares). */
    public static LinkedHashSet plus(Collection set, Iterable elements) {
        return LinkedSetUtil.plus(set, elements);
    }

    public static LinkedHashSet withElement(Collection set, Object element) {
        return LinkedSetUtil.plus(set, element);
    }

    public static LinkedHashSet union(Collection set, Iterable elements) {
        return LinkedSetUtil.plus(set, elements);
    }

    /**
     * SetUtil.minus copies set into a new LinkedHashSet and removes each element of others,
     * keeping set's order and ignoring absent elements.
     */
    public static LinkedHashSet minus(Set set, Iterable others) {
        return SetUtil.minus(set, others);
    }

    public static Set setOfOne(Object element) {
        return Collections.singleton(element);
    }
}
