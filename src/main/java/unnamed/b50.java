package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class b50 {

    private b50() {
    }



    /** background in a colour (a Long) or brush, clipped to shape. */
    public static Modifier4 g(Object modifier, Object color, Object shape) {
        if (color instanceof Long) {
            return ModifierOps.background(modifier, (long) (Long) color, shape);
        }
        return ModifierOps.background(modifier, color, shape, 1.0f);
    }

    public static Modifier4 g(Object modifier, long color, Object shape) {
        return ModifierOps.background(modifier, color, shape);
    }

    /** background(brush, shape, alpha) in $default form: mask bit 1 leaves the shape out (rectangle), bit 2 the alpha. */
    public static Modifier4 f(Object modifier, Object brush, Object shape, int mask) {
        return ModifierOps.background(modifier, brush, (mask & 2) != 0 || shape == null ? RectShape.INSTANCE : shape, 1.0f);
    }

    /** Whether bit is set in mask. */
    public static boolean y(int mask, int bit) {
        return (mask & (1 << bit)) != 0;
    }
}
