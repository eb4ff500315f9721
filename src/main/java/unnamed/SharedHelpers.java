package unnamed;

public final class SharedHelpers {

    /** builder + value + close, as a string (a path command's toString). */
    public static String appendFloat(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /**
     * The body of `if (inserting || rememberedValue() != hash)`: remembers the hash in the slot the caller just
     * read and sets it on the node.
     */
    public static void applyKeyHash(int hash, Composer composer, int sameHash, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash, setter);
    }
}
