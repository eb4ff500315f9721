/*
 * Builds label text styles on top of Style. The constructors assemble span and paragraph parts
 * from loose values. The static helpers turn a base style into a LabelStyle with chosen values
 * replaced through copyOf. A composition local for label colour is looked up reflectively when the
 * class loads.
 */
package unnamed;

/** A text style (see TextStyle). */
public class LabelStyle extends Style {
    /**
     * The colour provided to labels below (none by default): a composition local (LocalKey), made by name so that the
     * text style classes compile without the runtime part.
     */
    public static final Object LOCAL_COLOR = colorLocal();

    /**
     * Calls LocalKey.withDefault with a name and a null default by reflection. If that class or
     * method is absent, class initialisation fails, so every use of LabelStyle fails too.
     */
    private static Object colorLocal() {
        try {
            return Class.forName("unnamed.LocalKey").getMethod("withDefault", String.class, Object.class)
                    .invoke(null, "LabelStyle.LOCAL_COLOR", null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("composition locals are missing", e);
        }
    }

    public LabelStyle(SpanStyleData spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public LabelStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(span(color, fontSize, fontWeight, fontFamily, letterSpacing, mask), paragraph(textAlign, lineHeight, mask));
    }

    public LabelStyle(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int mask) {
        // Passes no font family and text align 0, and ORs bits 5 and 15 (32 | 32768 = 32800) into
        // the caller's mask.
        this(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, mask | (1 << 5) | (1 << 15));
    }


    public static LabelStyle copy(LabelStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                  Object drawStyle, long lineHeight, Object textAlign, int mask) {
        // copyOf gets null after letterSpacing and takes textAlign before lineHeight, the reverse
        // of this method's order.
        return (LabelStyle) copyOf(base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }

    /** A label style made from base (any text style) with the given values replaced. */
    public static LabelStyle create(Object base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                    Object drawStyle, long lineHeight, Object textAlign, int mask) {
        TextStyle b = (TextStyle) base;
        // A plain TextStyle is rewrapped from its span and paragraph parts so that copyOf starts
        // from a LabelStyle, which the cast of its result relies on.
        LabelStyle asLabel = b instanceof LabelStyle ? (LabelStyle) b : new LabelStyle(b.spanStyle, b.paragraphStyle);
        return (LabelStyle) copyOf(asLabel, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }

    public static LabelStyle copyWith(LabelStyle base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                      Object drawStyle, long lineHeight, Object textAlign, int mask) {
        return copy(base, color, fontSize, fontWeight, fontFamily, letterSpacing, drawStyle, lineHeight, textAlign, mask);
    }
}
