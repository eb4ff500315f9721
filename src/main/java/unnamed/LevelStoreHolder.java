package unnamed;

import java.util.Set;

/**
 * Decides which stored values pass a filtered collection, given the set it filters by.
 */
public interface LevelStoreHolder {
    boolean accepts(Set set, Object value);
}
