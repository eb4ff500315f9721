package unnamed;

/**
 * Sets a layout node's composite key hash, then runs its on-attach callback (see
 * NodeSetter.setKeyHash); setKeyHash under this name.
 */
public final class KeyHashUtils {
    private KeyHashUtils() {
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }
}
