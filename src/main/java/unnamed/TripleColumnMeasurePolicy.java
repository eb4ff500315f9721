package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Measures at least three children and stacks the first above the third. The width is the wider of
 * the first two, and the height is the first's height plus the third's. Placement, with the gap,
 * is left to Layout3.
 */
public final class TripleColumnMeasurePolicy implements MeasurePolicy2 {
    public final float gap;

    public TripleColumnMeasurePolicy(float f) {
        this.gap = f;
    }

    @Override
    public final MeasureResult measure(Density2 measure, List measurables, long constraints) {
        measurables.getClass();
        long a = Constraints.copy(constraints, 0, 0, 0, 0, 10);
        ArrayList arrayList = new ArrayList(Collections2.sizeOrDefault(measurables, 10));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Measurable) iterator.next()).getRowRange(a));
        }
        // Fewer than three measurables makes get throw IndexOutOfBoundsException.
        BoxLayout boxLayout = (BoxLayout) arrayList.get(0);
        BoxLayout boxLayout2 = (BoxLayout) arrayList.get(1);
        BoxLayout boxLayout3 = (BoxLayout) arrayList.get(2);
        int i2 = boxLayout.height;
        // The second child's height is not used in the height.
        int max = Math.max(boxLayout.width, boxLayout2.width);
        int i3 = i2 + boxLayout3.height;
        return measure.layout(max, i3, Nothing.INSTANCE, new Layout3((MeasuredItem) boxLayout, max, this.gap, i2, (MeasuredItem) boxLayout2));
    }
}
