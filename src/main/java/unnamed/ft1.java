package unnamed;

/** TextStyle's short name: the top of the text style chain (TextStyle extends it). */
public class ft1 {

    /** copy(...) in the Kotlin default form (see TextStyle.copyOf). */
    public static ft1 a(ft1 base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                        Object drawStyle, long lineHeight, Object textAlign, int mask) {
        return TextStyle.copyOf((TextStyle) base, color, fontSize, fontWeight, fontFamily, letterSpacing, null, drawStyle, textAlign, lineHeight, mask);
    }
}
