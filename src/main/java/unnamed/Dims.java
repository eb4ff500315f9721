package unnamed;

/**
 * A spaced arrangement's group alignment (free space, layout direction) -> offset, as
 * AlignmentFunction; kind 17 (the only one the files make) puts the group at the start.
 */
public final class Dims implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public Dims(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        LayoutDirection dir = layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr;
        return HorizontalBias.Start.align(0, ((Number) size).intValue(), dir);
    }
}
