package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class ConstraintsBuilder {

    private ConstraintsBuilder() {
    }


    public static long create(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
    }

    public static long createDefault(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
    }

    public static long of(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
    }
}
