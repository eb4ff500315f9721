/*
 * Class initialization builds an empty WeakHashMap and keeps no reference to it.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    static {
        new WeakHashMap<>(0);
    }
}
