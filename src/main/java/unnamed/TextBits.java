/*
 * Formats an int between two strings.
 */
package unnamed;

/** prefix + value + suffix. */
public final class TextBits {
    private TextBits() {
    }

    /**
     * For example, surround(5, "(", ")") gives "(5)".
     */
    public static String surround(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }
}
