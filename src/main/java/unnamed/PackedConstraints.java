package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class PackedConstraints {

    private PackedConstraints() {
    }



    public static String describe(long constraints) {
        return Constraints.toString(constraints);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
