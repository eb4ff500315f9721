package unnamed;

public class Labels {
    /**
     * Text(...) in its 18-slot form (as TextComposables.BasicText: text, modifier, color, colour producer, fontSize,
     * fontWeight, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style):
     * PlainText. Arguments of another kind in a slot (a span for the alignment, a colour for the style) count as none.
     */
    public static void text(String p0, Object p1, long p2, Object p3, long p4, Object p5, long p6, Object p7, Object p8, long p9, int p10, boolean p11, int p12, int p13, Object p14, UiComposer p15, int p16, int p17, int p18){
        Object style = p14;
        PlainText.text(p0, p1, p2, p4, p5 instanceof FontWeight ? (FontWeight) p5 : null, p6, p7,
                p8 instanceof TextAlignment ? (TextAlignment) p8 : null, p9, p10, p11, p12, p13,
                style instanceof TextStyle ? (TextStyle) style : null, p15, p18);
    }
}
