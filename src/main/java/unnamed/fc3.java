package unnamed;

/**
 * The type scale under its short name: the Material roles in their order a..o (c displaySmall, g titleLarge,
 * h titleMedium, k bodyMedium, l bodySmall, m labelLarge, n labelMedium) as c53 styles. Typography extends it,
 * so the theme's typography reads as fc3 through hc3.a.
 */
public class fc3 extends TextStyles {
    public c53 c;
    public c53 h;
    public c53 k;
    public c53 l;
    public Object g;
    public c53 m;
    public c53 n;

    /** The default roles, with displaySmall, titleLarge, titleMedium, bodyMedium and labelLarge given unless set in mask (bits 4, 0x40, 0x80, 0x400, 0x1000). */
    public fc3(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this((p5 & 4) != 0 ? TypographyTokens.DISPLAY_SMALL : (TextStyle) p0,
                (p5 & 0x40) != 0 ? TypographyTokens.TITLE_LARGE : (TextStyle) p1,
                (p5 & 0x80) != 0 ? TypographyTokens.TITLE_MEDIUM : (TextStyle) p2,
                (p5 & 0x400) != 0 ? TypographyTokens.BODY_MEDIUM : (TextStyle) p3,
                TypographyTokens.BODY_SMALL,
                (p5 & 0x1000) != 0 ? TypographyTokens.LABEL_LARGE : (TextStyle) p4,
                TypographyTokens.LABEL_MEDIUM);
    }

    protected fc3(TextStyle displaySmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle bodyMedium,
                  TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium) {
        this.c = style(displaySmall);
        this.g = style(titleLarge);
        this.h = style(titleMedium);
        this.k = style(bodyMedium);
        this.l = style(bodySmall);
        this.m = style(labelLarge);
        this.n = style(labelMedium);
        roles(this.h, this.k, this.m);
        // The same roles under dx1's names (the tower and result screens read the scale as dx1).
        dx1 scale = this;
        scale.c = this.c;
        scale.g = (ft1) this.g;
        scale.h = this.h;
        scale.k = this.k;
        scale.m = this.m;
        scale.n = this.n;
    }

    private static c53 style(TextStyle style) {
        return style == null || style instanceof c53 ? (c53) style : new c53(style.spanStyle, style.paragraphStyle);
    }
}
