package unnamed;

import java.util.Set;

/** The empty int set (Compose's emptyIntSet). */
public final class IntSetDefaults {
    private IntSetDefaults() {
    }

    public static Set empty() {
        return EmptySet.INSTANCE;
    }
}
