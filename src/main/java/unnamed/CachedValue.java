/*
 * A column or row measure policy that keeps its arrangement and alignment and passes every measure
 * and intrinsic-size call to a policy built once in the constructor. The policy is never rebuilt,
 * so each instance measures the same way for its whole life. Equality, hashing and toString use
 * only the row flag and the two stored values.
 */
package unnamed;

import java.util.List;

/**
 * A column's (or row's) measure policy remembered for its arrangement and alignment (Compose's
 * columnMeasurePolicy / rowMeasurePolicy): measuring and the intrinsics go to the layout part's policy.
 */
public class CachedValue implements be1 {
    public final Object arrangement;
    public final Object alignment;
    public final boolean row;
    private final be1 policy;

    public CachedValue(Object arrangement, Object alignment) {
        this(arrangement, alignment, false);
    }

    /** row: a row's policy (horizontal arrangement, vertical alignment) instead of a column's. */
    public CachedValue(Object arrangement, Object alignment, boolean row) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.row = row;
        // The row flag picks the cast. A row needs a HorizontalArrangement and a column a
        // VerticalArrangement; any other arrangement throws ClassCastException here.
        this.policy = row ? RowColumnMeasurePolicy.row((HorizontalArrangement) arrangement, alignment)
                : RowColumnMeasurePolicy.column((VerticalArrangement) arrangement, alignment);
    }

    @Override
    public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        // Nothing is worked out here: the result comes straight from the delegated policy.
        return policy.measure(scope, measurables, constraints);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return policy.maxIntrinsicHeight(scope, measurables, width);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return policy.maxIntrinsicWidth(scope, measurables, height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return policy.minIntrinsicHeight(scope, measurables, width);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return policy.minIntrinsicWidth(scope, measurables, height);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CachedValue)) {
            return false;
        }
        CachedValue that = (CachedValue) other;
        // Two policies are equal only when the row flag, arrangement and alignment all match. The
        // built delegate is not compared.
        return row == that.row && java.util.Objects.equals(arrangement, that.arrangement)
                && java.util.Objects.equals(alignment, that.alignment);
    }

    @Override
    public int hashCode() {
        // The row flag is left out of the hash, so a column and a row with the same arrangement
        // and alignment share a hash yet are not equal.
        return java.util.Objects.hashCode(arrangement) * 31 + java.util.Objects.hashCode(alignment);
    }

    @Override
    public String toString() {
        // For a row this gives "RowMeasurePolicy(horizontalArrangement=…, verticalAlignment=…)"; a
        // column swaps in the vertical and horizontal names.
        return (row ? "RowMeasurePolicy(horizontalArrangement=" : "ColumnMeasurePolicy(verticalArrangement=") + arrangement
                + (row ? ", verticalAlignment=" : ", horizontalAlignment=") + alignment + ")";
    }
}
