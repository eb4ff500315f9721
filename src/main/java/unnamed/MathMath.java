/*
 * Returns the smaller of p0's x and y parts, read through DrawScope.
 */
package unnamed;

public class MathMath {
    public static float minDimension(long p0) {
        return Math.min(DrawScope.xOf(p0), DrawScope.yOf(p0));
    }
}
