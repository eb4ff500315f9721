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

    /**
     * Constraints with Kotlin's default mask (a3; its one caller, TextScaler, passes 15): a set bit takes that
     * bound's default (bit 1 minWidth 0, 2 maxWidth unbounded, 4 minHeight 0, 8 maxHeight unbounded). GUESS: a0-a2
     * are minWidth, maxWidth, minHeight; no value stands for maxHeight.
     */
    public static long createDefault(int a0, int a1, int a2, int a3) {
        return Constraints.create((a3 & 1) != 0 ? 0 : a0, (a3 & 2) != 0 ? Constraints.Infinity : a1,
                (a3 & 4) != 0 ? 0 : a2, Constraints.Infinity);
    }

    public static long of(int a0, int a1, int a2, int a3) {
        return Constraints.create(a0, a1, a2, a3);
    }
}
