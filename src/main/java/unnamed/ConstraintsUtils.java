package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintsUtils {

    private ConstraintsUtils() {
    }


    public static boolean hasBoundedWidth(long a0) {
        return Constraints.hasBoundedWidth(a0);
    }

    public static boolean hasBoundedHeight(long a0) {
        return Constraints.hasBoundedHeight(a0);
    }
}
