package unnamed;

public class FontVariant {
    public int weight;
    public boolean italic;

    /**
     * Text(...) in its 17-slot form (text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style; the slots left out are passed as none): TextComposables.text's
     * short form. The colour comes boxed (a Long, or a Color2).
     */
    public static void text(String p0, Object p1, Object p2, long p3, Fonts p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, TextStyle p12, Composer p13, int p14, int p15, int p16){
        long color = p2 instanceof Number ? ((Number) p2).longValue() : p2 instanceof Color2 ? ((Color2) p2).value : 16L;
        TextComposables.text(p0, p1, color, p3, p4, p5, p6 instanceof TextAlignment ? (TextAlignment) p6 : null, p7, p8, p9, p10, p11,
                p12, p13, p14, p15, p16);
    }
}
