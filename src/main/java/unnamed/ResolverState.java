/*
 * Holds two public mutable fields, both null until a caller sets them.
 */
package unnamed;

public class ResolverState {
    public Object familyResolver;
    public AppInitializer cache;
}
