package unnamed;

public class FontVariant {
    public int weight;
    public boolean italic;
    public static void text(String p0, Object p1, Object p2, long p3, Fonts p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, TextStyle p12, Composer p13, int p14, int p15, int p16){
        throw new UnsupportedOperationException("FontVariant.text");
    }
}
