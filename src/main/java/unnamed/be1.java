package unnamed;

import java.util.List;

/**
 * Measure policy under a short name, the last in the line of policy interfaces; it is also the
 * first-commit IntrinsicMeasurePolicy and MeasurePolicy2 (its MeasureResult form is not used: the
 * layout node measures policies as LayoutPolicy).
 */
public interface be1 extends xh2, IntrinsicMeasurePolicy, UiMeasurePolicy, LayoutMeasure, MeasurePolicy2, Measurer2 {

    @Override
    ByteLookup measure(MeasureInput scope, List measurables, long constraints);
}
