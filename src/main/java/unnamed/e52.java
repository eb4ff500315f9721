package unnamed;

/**
 * A placement scope under its short name (ConverterTarget, and so PlacementScope, extends it):
 * a(ruler) is the position the ruler has in this scope, or NaN when no layout provides it; h
 * places a child, X converts dp to whole pixels at the scope's density.
 */
public abstract class e52 {
    public abstract float a(Ruler ruler);

    /** Places the child at (x, y). */
    public abstract void h(f52 placeable, int x, int y, float zIndex);

    /** Places the child at (x, y), mirrored in a right-to-left parent. */
    public abstract void placeRelativeAt(f52 placeable, int x, int y, float zIndex);

    /** The density the dp values of this scope are converted with. */
    protected float placementDensity() {
        return 1.0f;
    }

    /** dp as whole pixels. */
    public int X(float dp) {
        return Math.round(dp * placementDensity());
    }

    /** placeRelative(placeable, x, y). */
    public static void k(e52 scope, f52 placeable, int x, int y) {
        scope.placeRelativeAt(placeable, x, y, 0.0f);
    }

    /** placeRelativeWithLayer(placeable, x, y): layers are drawn by the layout node itself. */
    public static void o(e52 scope, f52 placeable, int x, int y) {
        scope.placeRelativeAt(placeable, x, y, 0.0f);
    }

    /** placeWithLayer(placeable, x, y, zIndex, layerBlock) in the Kotlin default form. */
    public static void q(e52 scope, f52 placeable, int x, int y, Object layerBlock, int mask) {
        scope.h(placeable, x, y, 0.0f);
    }
}
