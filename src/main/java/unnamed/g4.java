package unnamed;

/**
 * Group alignment of a spaced arrangement under a short name: kind 17 (or 1) aligns the group at
 * the start, mirrored right to left.
 */
public final class g4 {
    public final byte kind;

    public g4(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object size, Object layoutDirection) {
        return HorizontalBias.Start.align(0, ((Number) size).intValue(), (LayoutDirection) layoutDirection);
    }

    /** A decoder met an element index it does not know (also under this short name). */
    public static void e(int index) {
        throw new UnknownFieldException(index);
    }
}
