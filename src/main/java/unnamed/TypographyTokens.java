/*
 * Builds each role's style from four numbers through token and keeps the fifteen roles as
 * constants, which TypeScale's no-argument constructor passes for both its base and its emphasized
 * slots.
 */
package unnamed;

/** The default type scale (Material 3 baseline): size, line height, weight and tracking per role, in sp. */
public class TypographyTokens {
    /**
     * Size and tracking go into the span style as sp, weight as a FontWeight, and line height into
     * the paragraph style; the other span and paragraph arguments are the same for every role. For
     * TITLE_MEDIUM that gives 16 sp text on 24 sp lines at weight 500 with 0.15 sp tracking.
     */
    static Style token(float size, float lineHeight, int weight, float tracking) {
        SpanStyleData span = new SpanStyleData(16L, TextUnitUtils.sp(size), new FontWeight(weight), null, null, null, null,
                TextUnitUtils.sp(tracking), null, null, null, 16L, null, null, null);
        return new TextStyleSpec(span, new ParagraphStyle(0, 0, TextUnitUtils.sp(lineHeight), null));
    }

    /**
     * DISPLAY_LARGE is the only role with negative tracking, -0.25 sp, which draws its letters
     * closer together; the title and label roles other than TITLE_LARGE use weight 500, and every
     * other role uses 400.
     */
    public static final Style DISPLAY_LARGE = token(57.0f, 64.0f, 400, -0.25f);
    public static final Style DISPLAY_MEDIUM = token(45.0f, 52.0f, 400, 0.0f);
    public static final Style DISPLAY_SMALL = token(36.0f, 44.0f, 400, 0.0f);
    public static final Style HEADLINE_LARGE = token(32.0f, 40.0f, 400, 0.0f);
    public static final Style HEADLINE_MEDIUM = token(28.0f, 36.0f, 400, 0.0f);
    public static final Style HEADLINE_SMALL = token(24.0f, 32.0f, 400, 0.0f);
    public static final Style TITLE_LARGE = token(22.0f, 28.0f, 400, 0.0f);
    public static final Style TITLE_MEDIUM = token(16.0f, 24.0f, 500, 0.15f);
    public static final Style TITLE_SMALL = token(14.0f, 20.0f, 500, 0.1f);
    public static final Style BODY_LARGE = token(16.0f, 24.0f, 400, 0.5f);
    public static final Style BODY_MEDIUM = token(14.0f, 20.0f, 400, 0.25f);
    public static final Style BODY_SMALL = token(12.0f, 16.0f, 400, 0.4f);
    public static final Style LABEL_LARGE = token(14.0f, 20.0f, 500, 0.1f);
    public static final Style LABEL_MEDIUM = token(12.0f, 16.0f, 500, 0.5f);
    public static final Style LABEL_SMALL = token(11.0f, 16.0f, 500, 0.5f);
}
