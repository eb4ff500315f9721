/*
 * Builds a RoundedShape of radius p0 and returns it typed as a CornerShape.
 */
package unnamed;

public class Corners {
    public static CornerShape rounded(float p0) {
        return new RoundedShape(p0);
    }
}
