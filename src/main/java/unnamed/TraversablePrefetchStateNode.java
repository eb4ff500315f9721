/*
 * Prefetch node that carries a mutable PrefetchState and exposes a fixed traversal key.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends PrefetchNodeBase implements KeyedTraversable {
    public PrefetchState prefetchState;

    @Override
    public final Object traverseKey() {
        // The key is a constant shared by all instances.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
