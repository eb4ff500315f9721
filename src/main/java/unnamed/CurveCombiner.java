/*
 * Turns a highlight into one screen rectangle: it joins the strong and soft cell indices, maps
 * each index to its cell bounds using the step size and column count, and unions those bounds into
 * a single Rect2 that encloses them all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CurveCombiner implements Function2 {
    public final int columns;
    public final float step;

    public CurveCombiner(float step, int columns) {
        this.columns = columns;
        this.step = step;
    }

    @Override
    public final Object combine(Object scope, Object value) {
        BoardHighlight highlight = (BoardHighlight) value;
        Iterable iterable = LinkedSetUtil.plus(highlight.strong, (Iterable) highlight.soft);
        ArrayList arrayList = new ArrayList<>(Collections2.collectionSizeOrDefault(iterable, 10));
        for (Object cell : iterable) {
            CellRect bounds = TentsGame.cellBounds(this.step, ((Number) cell).intValue(), this.columns);
            arrayList.add(new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom));
        }
        Iterator iterator = arrayList.iterator();
        Object union = null;
        // With no highlighted cells the loop never runs and null is returned; with a single cell
        // that cell's own rectangle is returned unchanged.
        if (iterator.hasNext()) {
            union = iterator.next();
            while (iterator.hasNext()) {
                union = RectUtils.unionRect((Rect2) union, (Rect2) iterator.next());
            }
        }
        return (Rect2) union;
    }
}
