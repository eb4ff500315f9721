package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Kotlin's Set.plus(elements): the set's elements then the others, in order, without repeats. */
public final class UnionKt {
    private UnionKt() {
    }

    public static LinkedHashSet plus(Collection set, Iterable elements) {
        return SetUtil.union(set, elements);
    }
}
