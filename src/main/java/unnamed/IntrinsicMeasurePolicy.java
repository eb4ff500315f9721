/*
 * Derives all four intrinsic sizes from the single abstract measure method. Each default wraps
 * every child in a MeasureRequest tagged with min or max and with width or height. It also wraps
 * the intrinsic scope together with its layout direction. It then runs measure under constraints
 * built from the one known dimension and reads back the other dimension from the outcome. An
 * implementation only has to supply measure to get all four queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * Height queries put the known width into the constraints and return the resulting height.
     * Width queries below do the reverse and return the width.
     */
    default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int width) {
        // The list is presized to the child count; an empty child list still runs measure with no
        // requests.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new MeasureRequest((IndexedSource) list.get(index), IntrinsicMode.Max, SizeDimension.Height, (byte) 0));
        }
        return measure(new MeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsHelper.create(width, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new MeasureRequest((IndexedSource) list.get(index), IntrinsicMode.Max, SizeDimension.Width, (byte) 0));
        }
        return measure(new MeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsHelper.create(0, 0, height, 7)).getWidth();
    }

    /**
     * The only abstract member: list holds the measure requests, or any children a caller passes,
     * and constraints arrive as a long.
     */
    MeasureOutcome measure(MeasureInput measureInput, List list, long constraints);

    default int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new MeasureRequest((IndexedSource) list.get(index), IntrinsicMode.Min, SizeDimension.Height, (byte) 0));
        }
        return measure(new MeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsHelper.create(width, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new MeasureRequest((IndexedSource) list.get(index), IntrinsicMode.Min, SizeDimension.Width, (byte) 0));
        }
        return measure(new MeasureScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), arrayList, ConstraintsHelper.create(0, 0, height, 7)).getWidth();
    }
}
