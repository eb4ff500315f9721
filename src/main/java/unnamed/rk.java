package unnamed;

import java.util.Set;

/**
 * A descriptor that keeps the set of its element names (g) for fast lookups.
 */
public interface rk {
    Set g();
}
