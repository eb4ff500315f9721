/*
 * measureBlock is a mutable field with no default, so it must be set before the first measure
 * call.
 */
package unnamed;

/** Layout node that measures with [measureBlock]. */
public final class LayoutModifier extends Node implements LayoutNodeModifier {
    public Function3 measureBlock;

    @Override
    public final ByteLookup measure(MeasureInput receiver, IndexedSource measurables, long constraints) {
        // The packed constraints are wrapped in a Constraints object before the call. The block's
        // result is cast to ByteLookup, so a block returning another type fails here.
        return (ByteLookup) this.measureBlock.invoke(receiver, measurables, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(" + ("measureBlock=" + this.measureBlock) + ")";
    }
}
