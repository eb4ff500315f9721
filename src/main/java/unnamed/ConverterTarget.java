package unnamed;

/**
 * The scope a layout places its children in (PlacementScope extends it); it also answers ruler
 * values (lookupFloat: NaN when none is provided).
 */
public abstract class ConverterTarget extends e52 {

    /** The ruler's value here: a derived ruler computes it with NaN as the default. */
    public float lookupFloat(NodeKey key) {
        TwoArgFunction calculation = key.calculation;
        if (calculation != null) {
            return ((Number) calculation.invoke(this, Float.valueOf(Float.NaN))).floatValue();
        }
        return Float.NaN;
    }

    /** No layout here provides ruler values. */
    @Override
    public float a(Ruler ruler) {
        return Float.NaN;
    }

    @Override
    public void h(f52 placeable, int x, int y, float zIndex) {
        if (this instanceof PlacementScope && placeable instanceof Placeable) {
            ((PlacementScope) this).place((Placeable) placeable, x, y, zIndex);
        } else {
            placeable.place(pack(x, y), zIndex, null);
        }
    }

    @Override
    public void placeRelativeAt(f52 placeable, int x, int y, float zIndex) {
        if (this instanceof PlacementScope && placeable instanceof Placeable) {
            ((PlacementScope) this).placeRelative((Placeable) placeable, x, y, zIndex);
        } else {
            placeable.place(pack(x, y), zIndex, null);
        }
    }

    @Override
    protected float placementDensity() {
        if (this instanceof PlacementScope && ((PlacementScope) this).layoutNode != null) {
            return ((PlacementScope) this).layoutNode.density;
        }
        return 1.0f;
    }

    /** Places the child at (x, y). */
    public static void place(ConverterTarget scope, BoxLayout placeable, int x, int y) {
        if (scope instanceof PlacementScope && placeable instanceof Placeable) {
            ((PlacementScope) scope).place((Placeable) placeable, x, y, 0.0f);
        } else {
            placeable.place(pack(x, y), 0.0f, null);
        }
    }

    /** Places the child at (x, y), mirrored in a right-to-left parent. */
    public static void assign(ConverterTarget scope, BoxLayout placeable, int x, int y) {
        if (scope instanceof PlacementScope && placeable instanceof Placeable) {
            ((PlacementScope) scope).placeRelative((Placeable) placeable, x, y, 0.0f);
        } else {
            placeable.place(pack(x, y), 0.0f, null);
        }
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
