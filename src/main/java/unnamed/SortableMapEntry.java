/*
 * Gives a base type for map entries that can also be ordered, and declares nothing of its own.
 */
package unnamed;

import java.util.Map;

public abstract class SortableMapEntry implements Map.Entry, Comparable {
}
