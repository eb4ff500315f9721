package unnamed;

/** Another name of the list helpers (see ListUtils2). */
public final class CollectionUtils2 extends ListUtils2 {
    private CollectionUtils2() {
    }
}
