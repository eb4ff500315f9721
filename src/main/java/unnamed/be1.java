package unnamed;

import java.util.List;

/**
 * Measure policy under a short name, the last in the line of policy interfaces; it is also the
 * first-commit IntrinsicMeasurePolicy. (It is not a MeasurePolicy2: that form returns the
 * first-commit MeasureResult, which needs the graphics part's DrawScope.draw to compile.)
 */
public interface be1 extends xh2, IntrinsicMeasurePolicy, UiMeasurePolicy, LayoutMeasure {

    @Override
    ByteLookup measure(MeasureInput scope, List measurables, long constraints);
}
