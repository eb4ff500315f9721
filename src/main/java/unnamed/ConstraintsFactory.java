package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintsFactory {

    private ConstraintsFactory() {
    }


    public static int clampHeight(int a0, long a1) {
        return Constraints.constrainHeight(a0, a1);
    }

    public static int clampWidth(int a0, long a1) {
        return Constraints.constrainWidth(a0, a1);
    }

    /** a1's bounds brought within a0. */
    public static long constrain(long a0, long a1) {
        return Constraints.constrain(a0, a1, false);
    }

    public static int constrainHeight(int a0, long a1) {
        return Constraints.constrainHeight(a0, a1);
    }

    public static int constrainWidth(int a0, long a1) {
        return Constraints.constrainWidth(a0, a1);
    }

    public static long constraints(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
    }

    public static long create(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
    }
}
