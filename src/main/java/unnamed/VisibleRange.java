package unnamed;

/**
 * Where a flow layout's item falls (WindowBoundsLayout.computeVisibleRange): endsLine when the line breaks after it,
 * canPlace when it is the last item the container can show (then the overflow content is considered).
 */
public final class VisibleRange {
    public final boolean endsLine;
    public final boolean canPlace;

    public VisibleRange(boolean endsLine, boolean canPlace) {
        this.endsLine = endsLine;
        this.canPlace = canPlace;
    }

    @Override
    public String toString() {
        return "VisibleRange(endsLine=" + endsLine + ", canPlace=" + canPlace + ")";
    }
}
