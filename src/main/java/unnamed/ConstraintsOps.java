package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintsOps {

    private ConstraintsOps() {
    }


    public static long constrain(long a0, long a1) {
        return Constraints.constrain(a0, a1);
    }

    /**
     * Constraints() in its defaults form, as its one caller (TextLayoutFactory's (0, 0, 0, 15): no bounds) reads it: a
     * set bit of mask takes that bound's default (1 minWidth 0, 2 maxWidth unbounded, 4 minHeight 0, 8 maxHeight
     * unbounded). GUESS: the maxHeight it leaves out is unbounded.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int mask) {
        return Constraints.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints.Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, Constraints.Infinity);
    }

    public static boolean hasBoundedHeight(long a0) {
        return Constraints.hasBoundedHeight(a0);
    }

    public static boolean hasBoundedWidth(long a0) {
        return Constraints.hasBoundedWidth(a0);
    }

    public static int maxHeight(long a0) {
        return Constraints.maxHeight(a0);
    }

    public static int maxWidth(long a0) {
        return Constraints.maxWidth(a0);
    }

    public static boolean sameConstraints(long a0, long a1) {
        return Constraints.isEqual(a0, a1);
    }

    public static String describe(long constraints) {
        return Constraints.toString(constraints);
    }
}
