/*
 * A mutable x and y offset held as boxed floats, either of which may be null.
 */
package unnamed;

public class ShadowOffset {
    public Float dx;
    public Float dy;
}
