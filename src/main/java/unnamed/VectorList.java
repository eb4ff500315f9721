/*
 * Holds one mutable, untyped vector reference and no behaviour.
 */
package unnamed;

public class VectorList {
    public Object vector;
}
