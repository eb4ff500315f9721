/*
 * Holds one shared, mutable static color value, fallbackTint.
 */
package unnamed;

public class DefaultColors {
    public static long fallbackTint;
}
