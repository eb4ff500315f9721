package unnamed;

/**
 * Sets a layout node's composite key hash, then runs its on-attach callback (see
 * NodeSetter.setKeyHash); setCompositeKeyHash under this name.
 */
public final class KeyHashUtil {
    private KeyHashUtil() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }
}
