package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection.addAll under the name SandLevel uses. */
public final class MutableLists {
    private MutableLists() {
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        return MutableCollections.addAll(destination, elements);
    }
}
