/*
 * Immutable pair of density and font scale with value equality.
 */
package unnamed;

public final class UnitSize implements DensityProvider {
    public final float density;
    public final float fontScale;

    public UnitSize(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitSize)) {
            return false;
        }
        UnitSize unitSize = (UnitSize) other;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(density, unitSize.density) != 0) {
            return false;
        }
        return Float.compare(fontScale, unitSize.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(density) * 31;
        return Float.hashCode(fontScale) + hash;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final String toString() {
        // Prints as DensityImpl, not the class name, for example DensityImpl(density=2.0,
        // fontScale=1.0).
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
