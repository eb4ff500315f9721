package unnamed;

public class TintPalette {
    public static long shade(float p0, boolean p1){
        throw new UnsupportedOperationException("TintPalette.shade");
    }
    public static long softShade(float p0, boolean p1){
        throw new UnsupportedOperationException("TintPalette.softShade");
    }
}
