package unnamed;

/**
 * BoxScope.align / matchParentSize: the child's own alignment in its box, or that it takes the
 * box's size once the other children are measured.
 */
public class AlignmentElement implements Modifier4, ComposeTypes.ChildData {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public AlignmentElement(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentElement && java.util.Objects.equals(((AlignmentElement) other).alignment, alignment)
                && ((AlignmentElement) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 31 + (matchParentSize ? 1 : 0);
    }
}
