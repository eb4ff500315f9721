package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * What a full flow or channel buffer does with a new value (SUSPEND the sender, DROP_OLDEST,
 * DROP_LATEST). The same obfuscated name also carries a few list helpers its callers use.
 */
public enum mj {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public static Set M0(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static Set c0(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    /** The first n items (take): the callers build a board's first n guesses with it and compare lists to it. */
    public static List D0(List list, int n) {
        return IterableUtils.takeFirst(list, n);
    }

    public static List d0(Iterable items, int n) {
        return CollectionUtils.drop(items, n);
    }

    /** All but the last element. */
    public static List e0(List items) {
        return CollectionUtils.dropLast(1, items);
    }

    public static Object g0(Iterable items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static Object h0(Iterable items) {
        return CollectionUtils.first(items);
    }

    public static Object n0(Iterable items) {
        return CollectionUtils.last(items);
    }

    public static Comparable p0(Iterable items) {
        return CollectionUtils.maxOrNull(items);
    }

    public static List t0(Collection items, Object element) {
        return CollectionUtils.plusElement(items, element);
    }

    public static String m0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
