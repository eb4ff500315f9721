/*
 * Carries one mutable int bitmask and no behaviour of its own.
 */
package unnamed;

public class TextDecoration {
    public int mask;
}
