package unnamed;

/**
 * An animation spec that turns a value converter into its vectorized spec (Resolver2 adds the
 * resolve step).
 */
public interface ResolverBase {
}
