/*
 * Registry whose entries iterate in insertion order through LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends BaseRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
