package unnamed;

/**
 * A Target step under the name the calculator screen reads (TargetMove extends it): usedIndex is the tile slot the
 * step consumed (its first operand; the result goes to the second's slot).
 */
public abstract class NumberEntry {
    public final int usedIndex;

    protected NumberEntry(int usedIndex) {
        this.usedIndex = usedIndex;
    }

    /** The step as text, e.g. "8 × 3 = 24". */
    public abstract String describe();
}
