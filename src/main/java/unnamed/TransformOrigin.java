package unnamed;

public class TransformOrigin {
    public static String originToString(long p0){
        throw new UnsupportedOperationException("TransformOrigin.originToString");
    }
}
