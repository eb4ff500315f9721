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

    public static long create(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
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
