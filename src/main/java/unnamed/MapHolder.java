package unnamed;

import java.util.LinkedHashMap;

/** Holds a map that keeps insertion order. */
public class MapHolder {
    public final LinkedHashMap map = new LinkedHashMap();

    public MapHolder() {
    }
}
