package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintsMath {

    private ConstraintsMath() {
    }


    public static boolean hasFixedHeight(long a0) {
        return Constraints.hasFixedHeight(a0);
    }

    public static boolean hasFixedWidth(long a0) {
        return Constraints.hasFixedWidth(a0);
    }

    public static int maxHeight(long a0) {
        return Constraints.maxHeight(a0);
    }

    public static int maxWidth(long a0) {
        return Constraints.maxWidth(a0);
    }

    public static int minHeight(long a0) {
        return Constraints.minHeight(a0);
    }

    public static int minWidth(long a0) {
        return Constraints.minWidth(a0);
    }
}
