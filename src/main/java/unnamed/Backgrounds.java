package unnamed;

/** Background modifiers: a colour or a brush filling the shape behind the content (drawn by the layout part). */
public class Backgrounds {
    /** fill is a packed colour (Long), a boxed colour or a brush. */
    public static Modifier4 background(Object modifier, Object fill, Object shape) {
        return fillBehind(modifier, fill, shape == null ? RectShape.INSTANCE : shape);
    }

    /** The Kotlin default form: mask bit 1 leaves the shape out (rectangle), bit 2 the alpha (1). */
    public static Modifier4 background(Object modifier, Object fill, Object shape, int mask) {
        return fillBehind(modifier, fill, (mask & 2) != 0 || shape == null ? RectShape.INSTANCE : shape);
    }

    static Modifier4 fillBehind(Object modifier, Object fill, Object shape) {
        if (fill instanceof Long) {
            return ModifierOps.background(modifier, ((Long) fill).longValue(), shape);
        }
        if (fill instanceof Color2) {
            return ModifierOps.background(modifier, ((Color2) fill).value, shape);
        }
        return ModifierOps.background(modifier, fill, shape, 1.0f);
    }

    /** mask bit 2 leaves the shape out (rectangle). */
    public static Modifier brushBackground(Modifier modifier, FillBrush brush, Object shape, int mask) {
        return ModifierOps.background(modifier, brush, (mask & 4) != 0 ? RectShape.INSTANCE : shape, 1.0f);
    }

    public static Modifier4 colorBackground(Object modifier, long color, SurfaceShape shape) {
        return ModifierOps.background(modifier, color, shape);
    }

    /** A brush background; mask bit 1 leaves the shape out (rectangle). */
    public static Modifier4 brush(Object modifier, Object brush, Object shape, int mask) {
        return ModifierOps.background(modifier, brush, (mask & 2) != 0 || shape == null ? RectShape.INSTANCE : shape, 1.0f);
    }

    public static Modifier4 fill(Object modifier, long color, Object shape) {
        return ModifierOps.background(modifier, color, shape == null ? RectShape.INSTANCE : shape);
    }

    public static Modifier4 solid(Object modifier, long color, Object shape) {
        return fill(modifier, color, shape);
    }
}
