package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintChecks {

    private ConstraintChecks() {
    }


    public static boolean isBounded(long a0) {
        return Constraints.isBounded(a0);
    }
}
