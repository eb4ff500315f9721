package unnamed;

import java.util.Collections;

/**
 * Measure policy under another name; the names form one line of interfaces so that a policy
 * passes as each (RowColumnMeasurePolicy and BoxMeasurePolicy.Impl implement the last). The
 * one-child form measures a single child with the policy.
 */
public interface MeasurePolicy extends LayoutPolicy {

    default ByteLookup measure(MeasureInput scope, IndexedSource measurable, long constraints) {
        return measure(scope, Collections.singletonList(measurable), constraints);
    }

    /**
     * A policy written for one child (a layout modifier node) measures the first child.
     */
    @Override
    default ByteLookup measure(MeasureInput scope, java.util.List measurables, long constraints) {
        return measure(scope, (IndexedSource) measurables.get(0), constraints);
    }
}
