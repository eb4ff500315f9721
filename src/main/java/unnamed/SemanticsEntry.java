package unnamed;

/** A semantics node the accessibility bridge knows, with its bounds in the root (packed ints). */
public class SemanticsEntry {
    public final SemanticsData node;
    public final android.graphics.Rect adjustedBounds;

    public SemanticsEntry(SemanticsData node, android.graphics.Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
