package unnamed;

public class ns {
    public static long c(long p0) {
        return Color2.fromArgbLong(p0);
    }
    public static float D(long p0) {
        return Color2.luminance(p0);
    }
}
