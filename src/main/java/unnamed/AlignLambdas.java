package unnamed;

/**
 * A spaced arrangement's group alignment (free space, layout direction) -> offset; kind 0 (SetsGame's rows)
 * centres the group. (A written alignment lambda means one was given: spacedBy without one starts at 0.)
 */
public final class AlignLambdas implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public AlignLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        LayoutDirection dir = layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr;
        return HorizontalBias.CenterHorizontally.align(0, ((Number) size).intValue(), dir);
    }
}
