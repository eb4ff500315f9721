package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ps0 {

    private ps0() {
    }



    public static Modifier4 F(Composer composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 p(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** A border width dp wide in a colour (a Long) or brush. */
    public static Modifier4 m(Object modifier, float width, Object color, Object shape) {
        if (color instanceof Long) {
            return ModifierOps.border(modifier, width, (long) (Long) color, shape);
        }
        return ModifierOps.border(modifier, width, color, shape);
    }

    /** The smaller of two dp values. */
    public static Object G(Comparable value, Comparable max) {
        return value.compareTo(max) > 0 ? max : value;
    }
}
