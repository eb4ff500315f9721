package unnamed;

/** Another name of the list helpers (see ListUtils2). */
public final class CoreUtils extends ListUtils2 {
    private CoreUtils() {
    }
}
