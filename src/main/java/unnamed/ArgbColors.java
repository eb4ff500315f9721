package unnamed;

public class ArgbColors {
    public static long of(long p0){
        return Color2.fromArgbLong(p0);
    }
}
