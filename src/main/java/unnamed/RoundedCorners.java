package unnamed;

public class RoundedCorners {
    public static void of(float p0){
        throw new UnsupportedOperationException("RoundedCorners.of");
    }
}
