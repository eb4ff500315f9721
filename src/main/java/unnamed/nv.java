package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of a lazy layout's measured-item provider (LayoutMeasurer is kind 1): i composes the item at index in the
 * lazy measure scope and measures each of its parts with the constraints given.
 */
public abstract class nv {
    public final byte kind;

    public nv(byte kind) {
        this.kind = kind;
    }

    /** The item's placeables: its content (ComposeLambda6 kind 13) composed under its key, each part measured. */
    public final List i(cb1 scope, int index, long constraints) {
        za1 items = (za1) scope.a.b.a();
        Object key = items.b(index);
        List measurables = scope.b.L(key, new ComposeLambda6(scope.a, new CachedItemContent(null, index, key, items.c(index)), (byte) 13));
        ArrayList placeables = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        return placeables;
    }
}
