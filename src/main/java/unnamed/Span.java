/*
 * Holds a single mutable int size, read and written directly.
 */
package unnamed;

public class Span {
    public int size;
}
