package unnamed;

import java.util.Collections;
import java.util.Set;

/** Small helpers the Sets screens call under this name. */
public final class UiBits {
    private UiBits() {
    }

    /** The one-element set (Kotlin's setOf(element)). */
    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }
}
