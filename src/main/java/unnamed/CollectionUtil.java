package unnamed;

import java.util.Collection;

/** Adding to a mutable collection: destination first, then the elements. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** Adds every element to destination; true when it changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }

    public static boolean addAllTo(Collection destination, Iterable elements) {
        return addAll(destination, elements);
    }

    public static boolean e0(Collection destination, Iterable elements) {
        return addAll(destination, elements);
    }

    /** The elements as a collection (for removeAll/retainAll), copying only a non-collection. */
    public static Collection asCollection(Iterable elements) {
        return elements instanceof Collection ? (Collection) elements : CollectionUtils.toList(elements);
    }
}
