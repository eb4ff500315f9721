package androidx.compose.foundation.layout;

import unnamed.Modifier4;
import unnamed.ModifierOps;

/**
 * The padding modifiers under their obfuscated androidx name (PaddingKt): h all sides, i
 * horizontal/vertical, j the same with Kotlin defaults, k and l each side (l with defaults), g and k
 * padding values; b the aspect ratio.
 */
public final class a {
    private a() {
    }

    public static Modifier4 b(Object modifier, float ratio) {
        return ModifierOps.aspectRatio(modifier, ratio);
    }

    public static Modifier4 c() {
        return FillElement.FILL_MAX_WIDTH;
    }

    public static Modifier4 g(Object modifier, Object paddingValues) {
        return ModifierOps.padding(modifier, paddingValues);
    }

    public static Modifier4 h(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    public static Modifier4 i(Object modifier, float horizontal, float vertical) {
        return ModifierOps.padding(modifier, horizontal, vertical);
    }

    public static Modifier4 j(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 k(Object modifier, Object paddingValues) {
        return ModifierOps.padding(modifier, paddingValues);
    }

    /** Each side (start, top, end, bottom), all given. */
    public static Modifier4 k(Object modifier, float start, float top, float end, float bottom) {
        return ModifierOps.padding(modifier, start, top, end, bottom);
    }

    public static Modifier4 l(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }
}
