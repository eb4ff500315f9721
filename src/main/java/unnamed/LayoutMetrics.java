/*
 * Immutable holder of an int width and height, a density factor and an animatable inset state, all
 * set once.
 */
package unnamed;

public final class LayoutMetrics {
    public final int width;
    public final int height;
    public final float density;
    public final AnimatableState inset;

    public LayoutMetrics(int width, int height, float density, AnimatableState inset) {
        this.width = width;
        this.height = height;
        this.density = density;
        this.inset = inset;
    }
}
