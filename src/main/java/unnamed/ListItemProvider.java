package unnamed;

/**
 * A lazy list's item provider: composes the item at index under its key (what ParamsFunction kind 9
 * restarts).
 */
public interface ListItemProvider {
    void content(int index, Object key, Composer composer, int changed);
}
