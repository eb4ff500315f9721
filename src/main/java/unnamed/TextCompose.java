package unnamed;

public class TextCompose {
    /**
     * Text(...) in its 17-slot form (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * decoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style; the parameters
     * left out here are passed as none): PlainText, whose defaults mask also has the colour-producer slot, so from
     * fontSize on each bit moves one up (as TextComposables.text's short form does).
     */
    public static void text(String p0, Modifier p1, long p2, long p3, Object p4, long p5, Object p6, long p7, int p8, boolean p9, int p10, int p11, TextStyle p12, Composer p13, int p14, int p15, int p16){
        int defaults = (p16 & 7) | ((p16 & ~7) << 1) | 8;
        PlainText.text(p0, p1, p2, p3, p4 instanceof FontWeight ? (FontWeight) p4 : null, p5, null,
                p6 instanceof TextAlignment ? (TextAlignment) p6 : null, p7, p8, p9, p10, p11, p12, p13, defaults);
    }
}
