/*
 * Looks up a class's registry entry and tells whether a class is registered.
 */
package unnamed;

public interface ClassRegistry {
    ClassEntry lookup(Class<?> type);

    boolean isRegistered(Class<?> type);
}
