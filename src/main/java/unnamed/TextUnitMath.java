package unnamed;

public class TextUnitMath {
    public static long times(float p0, long p1, long p2){
        throw new UnsupportedOperationException("TextUnitMath.times");
    }
}
