/*
 * Does the same forwarding to RoundedShapes.rounded as ShapeFactory, under another class.
 */
package unnamed;

public class ShapeUtil {
    /** RoundedCornerShape(p0.dp). */
    public static RoundedShape rounded(float p0){
        return RoundedShapes.rounded(p0);
    }
}
