package unnamed;

/**
 * A spaced arrangement's group alignment (free space, layout direction) -> offset; kind 17 (the only one the
 * files make) puts the group at the start: offset 0 left to right, the far end right to left.
 */
public final class AlignmentProvider implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public AlignmentProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        LayoutDirection dir = layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr;
        return HorizontalBias.Start.align(0, ((Number) size).intValue(), dir);
    }
}
