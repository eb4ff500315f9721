/*
 * A bare holder of one untyped node field, with no methods.
 */
package unnamed;

public class GraphicsLayer {
    public Object node;
}
