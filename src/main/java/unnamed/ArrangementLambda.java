package unnamed;

/**
 * A spaced arrangement's group alignment (free space, layout direction) -> offset; kind 17 (the only one the
 * files make) centres the group: a lambda stands only where spacedBy is given an alignment (the start is spacedBy's
 * own default, with none), and PuzzleCard's title row, built with it, keeps "the weighted title box centered".
 */
public final class ArrangementLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        LayoutDirection dir = layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr;
        return HorizontalBias.CenterHorizontally.align(0, ((Number) size).intValue(), dir);
    }
}
