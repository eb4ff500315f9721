package unnamed;

/**
 * Group alignment of a spaced arrangement: kind 0 aligns the group at the start.
 */
public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object size, Object layoutDirection) {
        int s = ((Number) size).intValue();
        return HorizontalBias.Start.align(0, s, (LayoutDirection) layoutDirection);
    }
}
