package unnamed;

/** A traversable node under the name the lazy-layout prefetch node implements: found by its traverseKey. */
public interface KeyedTraversable extends Traversable {
}
