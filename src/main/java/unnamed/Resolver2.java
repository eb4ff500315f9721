/*
 * A single-method resolver that maps a BoundsHolder to a Resolution.
 */
package unnamed;

public interface Resolver2 extends ResolverBase {
    Resolution resolve(BoundsHolder boundsHolder);
}
