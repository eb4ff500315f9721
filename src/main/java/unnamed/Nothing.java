package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty alignment-line map a layout reports when it has none. */
public final class Nothing {
    public static final Map INSTANCE = Collections.emptyMap();

    private Nothing() {
    }
}
