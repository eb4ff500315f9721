package unnamed;

public class MathMath {
    public static float minDimension(long p0){
        throw new UnsupportedOperationException("MathMath.minDimension");
    }
}
