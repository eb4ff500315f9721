package unnamed;

import java.util.Collection;
import java.util.List;

/** Kotlin's list helpers under this name (see ListUtils2 / CollectionUtils). */
public final class Lists extends ListUtils2 {
    public static final List EMPTY = EmptyList.INSTANCE;

    private Lists() {
    }

    /** Adds every element of elements to destination; true when destination changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        return MutableCollections.addAll(destination, elements);
    }
}
