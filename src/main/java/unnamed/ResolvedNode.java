/*
 * A node whose resolve ignores its argument and returns the node itself.
 */
package unnamed;

public final class ResolvedNode extends Node implements Resolver {
    public Assignment state;

    @Override
    public final Object resolve(Object obj) {
        return this;
    }
}
