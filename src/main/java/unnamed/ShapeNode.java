/*
 * A mutable pair of untyped slots, one for an outline and one for a shape.
 */
package unnamed;

public class ShapeNode {
    public Object outline;
    public Object shape;
}
