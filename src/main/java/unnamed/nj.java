package unnamed;

/** The obfuscated name of the list helpers (see ListUtils2); X is collectionSizeOrDefault. */
public final class nj extends ListUtils2 {
    private nj() {
    }

    public static int X(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
