package unnamed;

public class Contrast {
    /** Black or white, whichever contrasts more with p0 (Color2.onColor). */
    public static long contrastingColor(long p0){
        return Color2.onColor(p0);
    }
}
