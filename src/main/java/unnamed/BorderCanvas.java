package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where TileBorders.drawBorders puts the inset edges: the value of each ruler (a side of a RulerRect),
 * in pixels from the layout's own origin.
 */
public class BorderCanvas {
    public final Map<NodeKey, Integer> values = new LinkedHashMap<>();

    /** Sets the ruler to the value; a later set of the same ruler replaces it. */
    public void set(NodeKey ruler, int value) {
        values.put(ruler, value);
    }
}
