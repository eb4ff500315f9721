package unnamed;

public class SpanStyles {
    /**
     * p0 with every specified value of the other style (given unpacked) laid over it, as SpanStyleData.merge does:
     * unspecified colours are 16, unspecified text units TextUnitUtils.UNSPECIFIED, absent objects null. The other's
     * colour style comes as colour, brush and alpha; a specified colour replaces p0's, otherwise p0's colour style
     * stays (a guess: no brush kind stands to rebuild a brush colour style from p2 and p3).
     */
    public static SpanStyle merge(SpanStyle p0, long p1, ListUtils p2, float p3, long p4, FontWeight p5, FontStyle p6, FontSynthesis p7, FontFamily p8, String p9, long p10, BaselineShift p11, TextGeometricTransform p12, LocaleList p13, long p14, TextDecoration p15, Shadow p16, EmptyArrays p17){
        long fontSize = !TextUnitUtils.isUnspecified(p4) ? p4 : p0.fontSize;
        FontWeight weight = p5 != null ? p5 : p0.fontWeight;
        FontStyle style = p6 != null ? p6 : p0.fontStyle;
        FontSynthesis synthesis = p7 != null ? p7 : p0.fontSynthesis;
        FontFamily family = p8 != null ? p8 : p0.fontFamily;
        String features = p9 != null ? p9 : p0.fontFeatureSettings;
        long letterSpacing = !TextUnitUtils.isUnspecified(p10) ? p10 : p0.letterSpacing;
        BaselineShift shift = p11 != null ? p11 : p0.baselineShift;
        TextGeometricTransform transform = p12 != null ? p12 : p0.textGeometricTransform;
        LocaleList locales = p13 != null ? p13 : p0.localeList;
        long background = p14 != 16L ? p14 : p0.background;
        TextDecoration decoration = p15 != null ? p15 : p0.textDecoration;
        Shadow shadow = p16 != null ? p16 : p0.shadow;
        if (p1 != 16L) {
            SpanStyle colored = new SpanStyle(p1, fontSize, weight, style, synthesis, family, features, letterSpacing, shift, transform, locales,
                    background, decoration, shadow);
            return new SpanStyle(colored.colorStyle, fontSize, weight, style, synthesis, family, features, letterSpacing, shift, transform,
                    locales, background, decoration, shadow, p17 != null ? p17 : p0.drawStyle);
        }
        return new SpanStyle(p0.colorStyle, fontSize, weight, style, synthesis, family, features, letterSpacing, shift, transform,
                locales, background, decoration, shadow, p17 != null ? p17 : p0.drawStyle);
    }
}
