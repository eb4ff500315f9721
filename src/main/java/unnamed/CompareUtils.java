package unnamed;

public final class CompareUtils {

    /**
     * The body of `if (inserting || rememberedValue() != hash)`: remembers the hash in the slot the caller just
     * read and sets it on the node.
     */
    public static void applyCompositeKey(int hash, Composer composer, int sameHash, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, setter);
    }
}
