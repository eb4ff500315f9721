/*
 * Forwards to RoundedShapes.rounded and passes the radius through unchanged.
 */
package unnamed;

public class ShapeFactory {
    /** RoundedCornerShape(p0.dp) (RoundedShapes.rounded). */
    public static RoundedShape rounded(float p0){
        return RoundedShapes.rounded(p0);
    }
}
