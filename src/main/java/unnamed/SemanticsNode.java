package unnamed;

/** A semantics node as the traversal-order comparator reads it: its configuration's values. */
public class SemanticsNode {
    public final SemanticsConfig config;

    public SemanticsNode(SemanticsConfig config) {
        this.config = config;
    }
}
