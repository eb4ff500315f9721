package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/** The obfuscated name of the set plus helpers (see LinkedSetUtil). */
public final class aq2 {
    private aq2() {
    }

    public static LinkedHashSet f0(Collection set, Iterable elements) {
        return LinkedSetUtil.plus(set, elements);
    }

    public static LinkedHashSet g0(Collection set, Object element) {
        return LinkedSetUtil.plus(set, element);
    }
}
