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

    /** The smaller of a dp value (float) and a DpValue, as a DpValue (the first on a tie). */
    public static DpValue minOf(float a, DpValue b) {
        return a <= b.value ? new DpValue(a) : b;
    }
}
