/*
 * Mutable holder of one int style value, zero until set.
 */
package unnamed;

public class FontStyleSpan {
    public int value;
}
