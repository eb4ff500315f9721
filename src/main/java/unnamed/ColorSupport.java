package unnamed;

public class ColorSupport {
    public static void fromLong(long p0){
        throw new UnsupportedOperationException("ColorSupport.fromLong");
    }
}
