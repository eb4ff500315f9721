/*
 * Value type whose identity is the pair (value, animated); the two constants are the only pairs
 * toString names.
 */
package unnamed;

/**
 * Defines the motion contract of the text content.
 */
public final class TextMotion {
    public static final TextMotion Static = new TextMotion(2, false);

    public static final TextMotion Animated = new TextMotion(1, true);

    public final byte value;

    public final boolean animated;

    public TextMotion(int value, boolean animated) {
        // Narrowed to byte, so arguments outside -128..127 wrap, e.g. 258 stores 2.
        this.value = (byte) value;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion otherTextMotion = (TextMotion) other;
        return value == otherTextMotion.value && animated == otherTextMotion.animated;
    }

    @Override
    public final int hashCode() {
        // Worked example: Static gives 2*31 + Boolean.hashCode(false) = 62 + 1237 = 1299.
        int result = Integer.hashCode(value) * 31;
        return Boolean.hashCode(animated) + result;
    }

    @Override
    public final String toString() {
        // Matching goes through equals, so new TextMotion(2, false) also prints Static, while (2,
        // true) prints Invalid.
        if (equals(Static)) {
            return "TextMotion.Static";
        }
        return equals(Animated) ? "TextMotion.Animated" : "Invalid";
    }
}
