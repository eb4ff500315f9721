package unnamed;

import java.util.Map;

/** mapOf(pairs) under the name GlyphPaths calls (see MapUtils). */
public final class MapChannel {
    private MapChannel() {
    }

    public static Map mapOf(Object... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
