package unnamed;

public class ColorAlpha {
    public static void withAlpha(float p0, long p1){
        throw new UnsupportedOperationException("ColorAlpha.withAlpha");
    }
}
