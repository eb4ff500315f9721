package unnamed;

/** Another name of the list helpers (see ListUtils2). */
public final class ListBuilders extends ListUtils2 {
    private ListBuilders() {
    }
}
