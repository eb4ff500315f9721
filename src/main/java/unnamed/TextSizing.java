package unnamed;

public class TextSizing {
    public static void scaledStyle(DrawArea p0, Object p1, float p2){
        throw new UnsupportedOperationException("TextSizing.scaledStyle");
    }
}
