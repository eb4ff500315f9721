package unnamed;

public class Contrast {
    public static void contrastingColor(long p0){
        throw new UnsupportedOperationException("Contrast.contrastingColor");
    }
}
