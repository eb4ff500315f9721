/*
 * Holds one static slot that stays null until something assigns it.
 */
package unnamed;

public class ShapeDefaults {
    public static Object RECTANGLE;
}
