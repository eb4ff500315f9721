/*
 * Mutable holder of one int synthesis value, zero until set.
 */
package unnamed;

public class FontSynthesis {
    public int value;
}
