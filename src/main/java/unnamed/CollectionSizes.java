package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class CollectionSizes extends ListUtils2 {
    private CollectionSizes() {
    }
}
