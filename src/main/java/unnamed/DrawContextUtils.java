package unnamed;

public class DrawContextUtils {
    public static void restoreState(AppInitializer p0, long p1){
        throw new UnsupportedOperationException("DrawContextUtils.restoreState");
    }
}
