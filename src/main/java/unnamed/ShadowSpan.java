/*
 * A mutable holder of a packed colour, a packed offset and an untyped radius.
 */
package unnamed;

public class ShadowSpan {
    public long color;
    public long offset;
    public Object radius;
}
