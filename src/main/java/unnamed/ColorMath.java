package unnamed;

public class ColorMath {
    public static long fromComponents(float p0, float p1, float p2, float p3, RgbSpace p4){
        throw new UnsupportedOperationException("ColorMath.fromComponents");
    }
    public static int toArgb(long p0){
        return Color2.toArgb(p0);
    }
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
    public static long toLinearColor(long p0){
        throw new UnsupportedOperationException("ColorMath.toLinearColor");
    }
    public static long lerpColor(float p0, long p1, long p2){
        throw new UnsupportedOperationException("ColorMath.lerpColor");
    }
    public static float luminance(long p0){
        return Color2.luminance(p0);
    }
    public static long withAlpha(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    public static long lerp(float p0, long p1, long p2){
        throw new UnsupportedOperationException("ColorMath.lerp");
    }
}
