/*
 * Carries one mutable int value and no behaviour of its own.
 */
package unnamed;

public class TextDecorationSpan {
    public int value;
}
