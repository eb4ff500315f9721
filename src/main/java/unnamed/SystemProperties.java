package unnamed;

/**
 * System-property reads of the coroutine settings, the hex writer of Uuid.toString and the
 * remembered text measurer.
 */
public final class SystemProperties {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private SystemProperties() {
    }

    /**
     * The int system property name, or defaultValue when unset. The mask's bits 4 and 8 stand for
     * the default bounds 1 and Integer.MAX_VALUE (always taken here); a value that is no number or
     * lies outside them is an error.
     */
    public static int systemProp(int defaultValue, int mask, String name) {
        return (int) CapacityKt.systemProp(name, defaultValue, 1L, Integer.MAX_VALUE);
    }

    public static int getInt(int defaultValue, int mask, String name) {
        return systemProp(defaultValue, mask, name);
    }

    /**
     * Writes bytes startIndex until endIndex of value (byte 0 the most significant) to dst from
     * dstOffset as two lower-case hex digits each.
     */
    public static void writeHexBytes(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int at = dstOffset;
        for (int shiftIndex = 7 - startIndex; shiftIndex >= 8 - endIndex; shiftIndex--) {
            int b = (int) ((value >> (shiftIndex << 3)) & 0xFF);
            dst[at++] = (byte) HEX[b >> 4];
            dst[at++] = (byte) HEX[b & 0xF];
        }
    }

    /** rememberTextMeasurer(). */
    public static TextLayoutFactory rememberTextLayout(Composer composer) {
        return TextMeasurers.remember((UiComposer) composer);
    }

    public static TextLayoutFactory rememberMeasurer(Composer composer) {
        return rememberTextLayout(composer);
    }
}
