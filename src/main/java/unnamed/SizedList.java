package unnamed;

/** The list a ListSlice views (a read-only list with get and size). */
public abstract class SizedList extends ListBase {
    protected SizedList() {
    }
}
