/*
 * Shorthand for RoundedShapes.rounded: one dp radius on every corner.
 */
package unnamed;

public class RoundedCorners {
    /** RoundedCornerShape(p0.dp). */
    public static RoundedShape of(float p0){
        return RoundedShapes.rounded(p0);
    }
}
