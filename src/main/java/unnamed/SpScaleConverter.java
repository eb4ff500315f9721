package unnamed;

public class SpScaleConverter {
    public float toSp(float p0){
        throw new UnsupportedOperationException("SpScaleConverter.toSp");
    }
}
