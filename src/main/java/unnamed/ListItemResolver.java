package unnamed;

/**
 * Composes one item of a list for its index (TaggedLambda kind 2 hands it the item at that index and the change
 * bits of the index) and returns what the item's composition gives back. Guess: nothing implements or builds it
 * yet; named apart from ResolverHelper, which PairResolver and ComposeLambda3 use in two other meanings.
 */
public interface ListItemResolver {
    Object renderItem(Integer index, Object item, Composer composer, int changed);
}
