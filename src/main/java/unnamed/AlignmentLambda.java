package unnamed;

/**
 * The alignment a spaced arrangement uses for the whole group: kind 17 puts it at the start
 * (offset 0 left to right, the far end right to left).
 */
public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object size, Object layoutDirection) {
        int s = ((Number) size).intValue();
        return HorizontalBias.Start.align(0, s, (LayoutDirection) layoutDirection);
    }
}
