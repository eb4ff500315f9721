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

    /** kotlinx's throwMissingFieldException under the name TentsState calls (= SharedUtilsKt.throwMissingFields). */
    public static void throwMissingFields(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }

    /** The smaller of a dp value (float) and a DpValue, as a DpValue (the first on a tie). */
    public static DpValue minOf(float a, DpValue b) {
        return a <= b.value ? new DpValue(a) : b;
    }

    /** Draws a measured text at topLeft in color (mask bits as TextDrawer.drawText). */
    public static void drawText(Canvas2 scope, TextLayout layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }
}
