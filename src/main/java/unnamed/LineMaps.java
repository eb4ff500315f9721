package unnamed;

import java.util.Map;

/** The empty alignment-lines map a layout passes when it has none. */
public final class LineMaps {
    public static final Map EMPTY = EmptyMap.INSTANCE;

    private LineMaps() {
    }
}
