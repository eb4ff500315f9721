package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintsInfo {

    private ConstraintsInfo() {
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

    public static int minWidth(long a0) {
        return Constraints.minWidth(a0);
    }
}
