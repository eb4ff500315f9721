package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintUtils {

    private ConstraintUtils() {
    }


    public static long constrain(long a0, long a1) {
        return Constraints.constrain(a0, a1);
    }

    public static int constrainHeight(int a0, long a1) {
        return Constraints.constrainHeight(a0, a1);
    }

    public static int constrainWidth(int a0, long a1) {
        return Constraints.constrainWidth(a0, a1);
    }

    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints(minWidth, minHeight) in default form: bit 0 / 1 of defaults leaves that one 0; both maxima are
     * unbounded. create(0, 0, 15) is Constraints().
     */
    public static long create(int minWidth, int minHeight, int defaults) {
        return Constraints.create((defaults & 1) != 0 ? 0 : minWidth, Constraints.Infinity, (defaults & 2) != 0 ? 0 : minHeight,
                Constraints.Infinity);
    }
}
