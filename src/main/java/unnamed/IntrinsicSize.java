/*
 * Holds two shared constants, Min and Max, told apart by one boolean flag; the private constructor
 * lets no other code create more instances.
 */
package unnamed;

/**
 * IntrinsicSize.Min / Max, for Modifier.height(IntrinsicSize) (IntrinsicHeightModifier).
 */
public final class IntrinsicSize {
    public static final IntrinsicSize Min = new IntrinsicSize(false);
    public static final IntrinsicSize Max = new IntrinsicSize(true);

    public final boolean max;

    private IntrinsicSize(boolean max) {
        this.max = max;
    }

    @Override
    public String toString() {
        return max ? "Max" : "Min";
    }
}
