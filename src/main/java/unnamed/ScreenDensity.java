package unnamed;

/**
 * The density and font scale of a screen (the value of the density composition local).
 */
public class ScreenDensity implements Density, DensityScope, DensityInfo, Dimens {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** Both density interfaces convert px to sp; this one keeps Density's (linear font scale). */
    @Override
    public long pxToSp(float px) {
        return Density.super.pxToSp(px);
    }

    /** Density and DensityScope both convert dp to px (the same product); this one keeps Density's. */
    @Override
    public float toPx(float dp) {
        return Density.super.toPx(dp);
    }

    @Override
    public float dpToPx(float dp) {
        return Density.super.dpToPx(dp);
    }

    /** DensityScope and Dimens both convert whole pixels to dp; this one keeps DensityScope's (this density). */
    @Override
    public float toDp(int px) {
        return DensityScope.super.toDp(px);
    }

    public float getDensityValue() {
        return density;
    }

    public float getFontScaleValue() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenDensity && ((ScreenDensity) other).density == density
                && ((ScreenDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
