package unnamed;

public class ColourValue {
    public static final long BLACK = 0xFF000000L << 32;
    public static void withAlpha(float p0, long p1){
        throw new UnsupportedOperationException("ColourValue.withAlpha");
    }
    public ColourValue(long p0) {}
}
