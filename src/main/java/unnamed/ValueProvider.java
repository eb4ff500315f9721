/*
 * Single-method interface that produces a value from a composition local map.
 */
package unnamed;

public interface ValueProvider {
    Object provide(CompositionLocalMap map);
}
