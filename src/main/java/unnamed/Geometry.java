/*
 * Static helpers that pass a rectangle request on to Shapes.rectOf and wrap one int in an
 * immutable one-element set.
 */
package unnamed;

public class Geometry {
    public static CellRect rectOf(long p0, long p1) {
        return Shapes.rectOf(p0, p1);
    }
    public static java.util.Set setOf(int p0) {
        return java.util.Collections.singleton(p0);
    }
    /** A one-square set (TentsGame's hint squares). */
    public static java.util.Set singleton(int p0) {
        return java.util.Collections.singleton(p0);
    }
}
