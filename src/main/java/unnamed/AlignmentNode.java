package unnamed;

/**
 * A box child's alignment (or match-parent-size) under the name ModifierFactory builds; the box policy reads it
 * as an AlignmentElement.
 */
public final class AlignmentNode extends AlignmentElement {
    public AlignmentNode(Alignment alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
