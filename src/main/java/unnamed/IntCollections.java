package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class IntCollections extends ListUtils2 {
    private IntCollections() {
    }
}
