package unnamed;

/** Another name of the list helpers (see CollectionUtils and ListUtils2). */
public final class ListExtensions extends ListUtils2 {
    private ListExtensions() {
    }
}
