/*
 * Gives the size, width, height and fill modifiers plain static entry points; each method passes
 * its receiver modifier and values straight to ModifierOps and returns that call's result.
 */
package androidx.compose.foundation.layout;

import unnamed.Modifier4;
import unnamed.ModifierOps;

/**
 * The size modifiers under their androidx file name.
 */
public final class SizeKt {
    /**
     * Not instantiable; every member is static.
     */
    private SizeKt() {
    }

    public static Modifier4 size(Object modifier, float size) {
        return ModifierOps.size(modifier, size);
    }

    public static Modifier4 size(Object modifier, float width, float height) {
        return ModifierOps.size(modifier, width, height);
    }

    public static Modifier4 width(Object modifier, float width) {
        return ModifierOps.width(modifier, width);
    }

    public static Modifier4 height(Object modifier, float height) {
        return ModifierOps.height(modifier, height);
    }

    /**
     * The fraction is passed through as given; these overloads supply no default of 1.
     */
    public static Modifier4 fillMaxWidth(Object modifier, float fraction) {
        return ModifierOps.fillMaxWidth(modifier, fraction);
    }

    public static Modifier4 fillMaxSize(Object modifier, float fraction) {
        return ModifierOps.fillMaxSize(modifier, fraction);
    }
}
