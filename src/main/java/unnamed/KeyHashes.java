package unnamed;

/**
 * Sets a layout node's composite key hash, then runs its on-attach callback (see
 * NodeSetter.setKeyHash); update under this name.
 */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }
}
