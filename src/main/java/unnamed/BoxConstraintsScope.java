/*
 * Holds a density scope and a packed constraints value, and turns the maximum width and height
 * into dp through that density, giving positive infinity when a side is unbounded. transform
 * places the given alignment after the incoming modifier. equals and hashCode both use the same
 * two fields, so equal scopes hash alike.
 */
package unnamed;

public class BoxConstraintsScope extends si implements Transformer {
    public final DensityScope density;
    public final long constraints;

    public BoxConstraintsScope(DensityScope densityScope, long j) {
        // A null density scope gives the superclass a factor of 1.0; the constraints reach it
        // unchanged.
        super(densityScope == null ? 1.0f : densityScope.getDensity(), j);
        this.density = densityScope;
        this.constraints = j;
    }

    @Override
    public final Modifier3 transform(Modifier3 modifier3, Alignment2 alignment2) {
        // The alignment element is appended after the given modifier, so the modifiers already on
        // it keep their place before it.
        return ModifierOps.then(modifier3, new AlignmentElement(alignment2, false));
    }

    public final float maxHeight() {
        long j = this.constraints;
        // The bounded maximum is whole pixels and pxIntToDp turns it into dp. For example, 300 px
        // at density 2.0 gives 150 dp.
        return ConstraintsOps.hasBoundedHeight(j) ? this.density.pxIntToDp(ConstraintsOps.maxHeight(j)) : Float.POSITIVE_INFINITY;
    }

    public final float maxWidth() {
        long j = this.constraints;
        return ConstraintsOps.hasBoundedWidth(j) ? this.density.pxIntToDp(ConstraintsOps.maxWidth(j)) : Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxConstraintsScope)) {
                return false;
            }
            BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
            // Both the density and the constraints must match; the constraints are compared with
            // ConstraintsOps.sameConstraints rather than by object identity.
            if (!Collections2.areEqual(this.density, boxConstraintsScope.density) || !ConstraintsOps.sameConstraints(this.constraints, boxConstraintsScope.constraints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsOps.describe(this.constraints) + ")";
    }
}
