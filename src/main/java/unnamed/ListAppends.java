package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class ListAppends extends ListUtils2 {
    private ListAppends() {
    }

    /** Adds every element of elements to destination (MutableCollection.addAll). */
    public static boolean e0(java.util.Collection destination, Iterable elements) {
        return MutableCollections.addAll(destination, elements);
    }
}
