package unnamed;

import java.util.Collections;
import java.util.Set;

/** The obfuscated name of the set builders: X(element) is the one-element set. */
public final class s20 {
    private s20() {
    }

    public static Set X(Object element) {
        return Collections.singleton(element);
    }
}
