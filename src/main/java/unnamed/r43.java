package unnamed;

/** A text measurer under a short name (see TextMeasurer). */
public class r43 extends TextMeasurerCache {
    public r43(FontResolver fontFamilyResolver, float density, float fontScale) {
        super(fontFamilyResolver, density, fontScale);
    }

    public r43(FontResolver fontFamilyResolver) {
        super(fontFamilyResolver);
    }

    /** measure(text, style, maxLines, constraints) with mask bit 4: no line limit, bit 5: unbounded. */
    public static o43 a(r43 measurer, String text, c53 style, int maxLines, long constraints, int mask) {
        return measurer.layout(text, style, (mask & 0x10) != 0 ? Integer.MAX_VALUE : maxLines, 1, (mask & 0x20) != 0 ? unbounded() : constraints);
    }
}
