package unnamed;

/** Another name of the list helpers (see ListUtils2). */
public final class CollectionHelper extends ListUtils2 {
    private CollectionHelper() {
    }
}
