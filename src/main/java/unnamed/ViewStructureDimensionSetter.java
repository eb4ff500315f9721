/*
 * Wraps a ViewStructure in a four-argument lambda that turns left, top, right and bottom edges
 * into its position and size.
 */
package unnamed;

import android.view.ViewStructure;

/**
 * Sets the bounds of a {@link ViewStructure} from left, top, right and bottom coordinates.
 */
public final class ViewStructureDimensionSetter extends LambdaBase implements Function4Lambda {
    public final ViewStructure structure;

    public ViewStructureDimensionSetter(ViewStructure structure) {
        super(4);
        this.structure = structure;
    }

    @Override
    public final Object setDimensions(Object o, Object o1, Object o2, Object o3) {
        int left = ((Number) o).intValue();
        int top = ((Number) o1).intValue();
        int right = ((Number) o2).intValue();
        int bottom = ((Number) o3).intValue();
        // Scroll offsets are passed as 0, and width and height are the edge differences. For
        // example, 10, 20, 110, 70 gives a size of 100 by 50.
        structure.setDimens(left, top, 0, 0, right - left, bottom - top);
        return UnitResult.INSTANCE;
    }
}
