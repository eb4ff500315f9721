package unnamed;

/**
 * The composition locals in force at a point of the composition (PersistentMap is the
 * implementation; the other names of the map are this interface's subtypes).
 */
public interface CompositionLocalMap {
    Object get(Object key);

    boolean containsKey(Object key);
}
