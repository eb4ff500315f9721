package unnamed;

public class SpScaleConverters {
    public static float[] commonSizes;
    public static SpScaleConverter forScale(float p0){
        throw new UnsupportedOperationException("SpScaleConverters.forScale");
    }
}
