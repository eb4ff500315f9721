package unnamed;

public class ColorFactory {
    public static long fromArgb(long p0){
        return Color2.fromArgbLong(p0);
    }
}
