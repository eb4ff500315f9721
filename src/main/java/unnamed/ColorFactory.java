package unnamed;

public class ColorFactory {
    public static long fromArgb(long p0){
        throw new UnsupportedOperationException("ColorFactory.fromArgb");
    }
}
