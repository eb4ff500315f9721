package unnamed;

import java.util.Collection;

/** Adding to a mutable collection: destination first (see CollectionUtil). */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        return CollectionUtil.addAll(destination, elements);
    }
}
