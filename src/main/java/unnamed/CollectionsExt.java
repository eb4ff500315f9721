package unnamed;

/** Kotlin's collection helpers under this name (see CollectionUtils). */
public final class CollectionsExt extends ListUtils2 {
    private CollectionsExt() {
    }
}
