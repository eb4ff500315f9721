package unnamed;

public class DrawContextUtils {
    /** Ends a save made on the draw context's canvas and puts back the size recorded before it (TextBuilder.restoreTransform). */
    public static void restoreState(AppInitializer p0, long p1){
        p0.getLastPayload().restore();
        p0.setSize(p1);
    }
}
