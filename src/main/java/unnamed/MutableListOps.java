package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class MutableListOps extends ListUtils2 {
    private MutableListOps() {
    }

    public static boolean addAll(java.util.Collection destination, Iterable elements) {
        return MutableCollections.addAll(destination, elements);
    }
}
