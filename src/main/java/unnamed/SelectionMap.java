package unnamed;

/**
 * A read-only view of the registrar's selections by selectable id, as fo2.a() hands it out: e the count when it
 * was taken, b(id) whether that selectable has a selection, e(id) its selection (null when none).
 */
public final class SelectionMap {
    public final LongObjectMap map;
    public final int e;

    public SelectionMap(LongObjectMap map) {
        this.map = map;
        this.e = map.size;
    }

    public boolean b(long id) {
        return map.indexOf(id) >= 0;
    }

    public Object e(long id) {
        return map.get(id);
    }
}
