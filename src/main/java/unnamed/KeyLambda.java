package unnamed;

/** The key of a lazy-list item, from its index. */
public interface KeyLambda extends Lambda1 {
}
