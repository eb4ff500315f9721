package unnamed;

public class ShapeFactory {
    public static RoundedShape rounded(float p0){
        throw new UnsupportedOperationException("ShapeFactory.rounded");
    }
}
