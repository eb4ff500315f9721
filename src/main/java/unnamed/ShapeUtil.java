package unnamed;

public class ShapeUtil {
    public static void rounded(float p0){
        throw new UnsupportedOperationException("ShapeUtil.rounded");
    }
}
