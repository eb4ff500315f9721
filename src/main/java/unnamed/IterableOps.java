package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class IterableOps extends ListUtils2 {
    private IterableOps() {
    }

    public static int sizeOr(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
