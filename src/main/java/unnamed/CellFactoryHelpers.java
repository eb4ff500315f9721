package unnamed;

/**
 * Sets a layout node's composite key hash, then runs its on-attach callback (see
 * NodeSetter.setKeyHash); setNodeUpdates under this name.
 */
public final class CellFactoryHelpers {
    private CellFactoryHelpers() {
    }

    public static void setNodeUpdates(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }
}
