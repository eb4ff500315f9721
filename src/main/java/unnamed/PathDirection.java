/*
 * A single mutable static field, CounterClockwise, null until something assigns it.
 */
package unnamed;

public class PathDirection {
    public static Object CounterClockwise;
}
