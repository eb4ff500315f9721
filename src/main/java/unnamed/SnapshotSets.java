package unnamed;

/**
 * Set-state factories (see StateSet).
 */
public final class SnapshotSets {
    private SnapshotSets() {
    }

    /** A set state holding the elements of elements. */
    public static StateSet toStateSet(Iterable elements) {
        StateSet set = new StateSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }
}
