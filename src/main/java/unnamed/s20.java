package unnamed;

import java.util.Collections;
import java.util.Set;

/** An obfuscated grab-bag: X(element) is the one-element set, a(resId, weight) a font resource. */
public final class s20 {
    private s20() {
    }

    /** A font resource of the given weight (as Compose's Font(resId, weight)). */
    public static vf2 a(int resId, xm0 weight) {
        return new vf2(resId, weight);
    }

    public static Set X(Object element) {
        return Collections.singleton(element);
    }
}
