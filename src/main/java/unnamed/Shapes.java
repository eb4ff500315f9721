package unnamed;

public class Shapes {
    public static Object CIRCLE;
    public static Object rectangle;
    public static CornerShape circle;
    public static RoundedShape rounded(float p0){
        throw new UnsupportedOperationException("Shapes.rounded");
    }
    public static void listOfOne(Integer p0){
        throw new UnsupportedOperationException("Shapes.listOfOne");
    }
    public static void rectOf(long p0, long p1){
        throw new UnsupportedOperationException("Shapes.rectOf");
    }
    public static CornerShape roundedPercent(int p0){
        throw new UnsupportedOperationException("Shapes.roundedPercent");
    }
}
