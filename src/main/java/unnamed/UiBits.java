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

    /** Spacer(modifier): an empty node of the modifier's size. */
    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
