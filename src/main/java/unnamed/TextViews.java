package unnamed;

public class TextViews {
    public static void text(String p0, LayoutWeightElement p1, long p2, long p3, Fonts p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, TextStyleSpec p12, UiComposer p13, int p14, int p15, int p16){
        throw new UnsupportedOperationException("TextViews.text");
    }
}
