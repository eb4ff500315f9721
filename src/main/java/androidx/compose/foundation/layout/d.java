package androidx.compose.foundation.layout;

import unnamed.Modifier4;
import unnamed.ModifierOps;
import unnamed.AlignmentValue;

/**
 * The size modifiers under their obfuscated androidx name (SizeKt): c fillMaxWidth, e height,
 * i size, l width, m widthIn(max), b/d the whole-size/whole-width fills; fields b and c are the
 * shared fill elements.
 */
public final class d {
    public static final FillElement b = FillElement.FILL_MAX_WIDTH;
    public static final FillElement c = FillElement.FILL_MAX_SIZE;

    private d() {
    }

    public static Modifier4 b(Object modifier) {
        return ModifierOps.fillMaxSize(modifier, 1.0f);
    }

    public static Modifier4 c(Object modifier, float fraction) {
        return ModifierOps.fillMaxWidth(modifier, fraction);
    }

    public static Modifier4 d(Object modifier) {
        return ModifierOps.fillMaxWidth(modifier, 1.0f);
    }

    public static Modifier4 e(Object modifier, float height) {
        return ModifierOps.height(modifier, height);
    }

    /**
     * fillMaxHeight in the Kotlin default form (fraction, defaults, receiver).
     */
    public static Modifier4 f(float fraction, int defaults, Object modifier) {
        return ModifierOps.fillMaxHeight(modifier, (defaults & 1) != 0 ? 1.0f : fraction);
    }

    public static FillElement g() {
        return FillElement.FILL_MAX_WIDTH;
    }

    public static Modifier4 i(Object modifier, float size) {
        return ModifierOps.size(modifier, size);
    }

    public static Modifier4 i(Object modifier, float width, float height) {
        return ModifierOps.size(modifier, width, height);
    }

    public static Modifier4 l(Object modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    public static Modifier4 m(Object modifier, float maxWidth) {
        return ModifierOps.widthIn(modifier, Float.NaN, maxWidth);
    }

    public static Modifier4 n(Object modifier) {
        return ModifierOps.wrapContent(modifier, AlignmentValue.Center);
    }
}
