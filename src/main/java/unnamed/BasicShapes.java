/*
 * Two mutable static shape slots, which stay null until assigned.
 */
package unnamed;

public class BasicShapes {
    public static Object DEFAULT_SHAPE;
    public static uq2 RECTANGLE;
}
