package unnamed;

/**
 * Group alignment of a spaced arrangement under a short name: kind 17 (or 1) aligns the group at
 * the start, mirrored right to left.
 */
public final class l9 {
    public final byte kind;

    public l9(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object size, Object layoutDirection) {
        return HorizontalBias.Start.align(0, ((Number) size).intValue(), (LayoutDirection) layoutDirection);
    }
}
