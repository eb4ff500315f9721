package unnamed;

import java.util.Collection;

/** The obfuscated name of addAll (destination first; see CollectionUtil). */
public final class ws {
    private ws() {
    }

    public static boolean e0(Collection destination, Iterable elements) {
        return CollectionUtil.addAll(destination, elements);
    }
}
