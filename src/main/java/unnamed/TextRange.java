/*
 * Wraps a selection packed into one long, with one offset in the high 32 bits and the other in the
 * low 32 bits. Either half may be larger, so start and end are the min and the max, and halves 7
 * and 3 give start 3 and end 7.
 */
package unnamed;

public final class TextRange {
    public static final int NONE;
    public static final long ZERO;
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final int getEnd(long packed) {
        return Math.max((int) (packed >> 32), (int) (4294967295L & packed));
    }

    public static final int getStart(long packed) {
        return Math.min((int) (packed >> 32), (int) (4294967295L & packed));
    }

    /** getStart and getEnd under the short names ProcessTextLambda calls (subSequence(c, b): the selected text). */
    public static final int c(long packed) {
        return getStart(packed);
    }

    public static final int b(long packed) {
        return getEnd(packed);
    }

    public static final boolean isCollapsed(long packed) {
        // Compares the raw halves; equal offsets mean an empty range.
        return ((int) (packed >> 32)) == ((int) (4294967295L & packed));
    }

    public static String toString_impl(long packed) {
        // Passes the halves in stored order, high first, without sorting them.
        return Strings.formatRange((int) (packed >> 32), (int) (packed & 4294967295L), "TextRange(", ", ", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextRange && this.packedValue == ((TextRange) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }

    static {
        ZERO = PackUtils.packFloats(0, 0);
        NONE = 0;
    }
}
