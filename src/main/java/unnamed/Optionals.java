package unnamed;

import java.util.Map;

/** Maps from pairs (see MapFactory). */
public final class Optionals {
    private Optionals() {
    }

    public static Map toMap(Object[] pairs) {
        return MapFactory.linkedMapOf(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return MapFactory.W(pairs);
    }
}
