/*
 * Builds one rectangle per index drawn from both parts of a HintSet, through RectFactory with the
 * configured spacing and steps, and returns their common bounding box, or null when the HintSet
 * yields no indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BoundsMerger implements BinaryFunction {

    public final int steps;
    public final float spacing;

    public BoundsMerger(float spacing, int steps) {
        this.steps = steps;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object pos, Object selections) {
        HintSet sel = (HintSet) selections;
        // Indices from sel.first come before those from sel.second, and the rectangles follow that
        // order.
        Iterable abovePairs = IterableOps.concat(sel.first, (Iterable) sel.second);
        ArrayList rects = new ArrayList<>(SizeUtils.sizeOrDefault(abovePairs, 10));

        for (Object aboveObj : abovePairs) {
            int above = ((Number) aboveObj).intValue();
            rects.add(RectFactory.INSTANCE.rectFor(spacing, above, steps));
        }

        // Smallest box that holds all rectangles, or null when there are none.
        Iterator it = rects.iterator();
        Object merged;
        if (!it.hasNext()) {
            merged = null;
        } else {
            merged = it.next();
            while (it.hasNext()) {
                BoxBounds next = (BoxBounds) it.next();
                BoxBounds acc = (BoxBounds) merged;
                // Each step widens the running box, e.g. (0,0,10,10) merged with (5,-2,12,8) gives
                // (0,-2,12,10): minimum for left and top, maximum for right and bottom.
                merged = new BoxBounds(Math.min(acc.left, next.left), Math.min(acc.top, next.top),
                        Math.max(acc.right, next.right), Math.max(acc.bottom, next.bottom));
            }
        }
        return (BoxBounds) merged;
    }
}
