package unnamed;

public class ColorValues {
    public static final int STABILITY = 0;
    public static void describe(long p0){
        throw new UnsupportedOperationException("ColorValues.describe");
    }
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long fromLong(long p0){
        throw new UnsupportedOperationException("ColorValues.fromLong");
    }
    public static boolean same(long p0, long p1){
        throw new UnsupportedOperationException("ColorValues.same");
    }
}
