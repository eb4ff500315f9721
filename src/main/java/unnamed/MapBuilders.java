package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class MapBuilders extends ListUtils2 {
    private MapBuilders() {
    }

    /** A LinkedHashMap of the pairs in order (linkedMapOf). */
    public static java.util.LinkedHashMap linkedMapOf(Object... pairs) {
        return MapFactory.linkedMapOf(pairs);
    }
}
