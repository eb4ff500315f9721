/*
 * Combines two intrinsic measurers so every min or max width or height query returns the larger of
 * the two answers, passing density and layout direction unchanged to both. Equality and hashing
 * treat the pair as ordered, so a union of a then b differs from one of b then a unless the halves
 * themselves match.
 */
package unnamed;

public final class IntrinsicsUnion implements IntrinsicMeasurer {
    public final IntrinsicMeasurer first;
    public final IntrinsicMeasurer second;

    public IntrinsicsUnion(IntrinsicMeasurer first, IntrinsicMeasurer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(DensityScope density) {
        // For example, if first reports 40 and second reports 60, the union reports 60.
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicWidth(DensityScope density) {
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(DensityScope density, LayoutDir layoutDirection) {
        return Math.max(this.first.minIntrinsicHeight(density, layoutDirection),
                this.second.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicHeight(DensityScope density, LayoutDir layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection),
                this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntrinsicsUnion)) {
            return false;
        }
        IntrinsicsUnion union = (IntrinsicsUnion) other;
        return CollectionsUtil.areEqual(union.first, this.first) && CollectionsUtil.areEqual(union.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Mixes both halves as first + 31 × second, which matches the ordered comparison in
        // equals.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
