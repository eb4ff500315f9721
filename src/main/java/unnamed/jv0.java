package unnamed;

public final class jv0 {
    /**
     * A row of count cells spaced by spacing dp (UtilsKt.DrawColorList): content is called for each index with
     * (index, composer, changed). GUESS: the cells share the row's width (the cell draws its own size).
     */
    public static void n(int count, float spacing, ComposableBlock content, Composer composer, int changed) {
        kotlin.jvm.functions.Function3 cells = (scope, cellComposer, flags) -> {
            for (int index = 0; index < count; index++) {
                content.invoke(Integer.valueOf(index), cellComposer, Integer.valueOf(0));
            }
            return kotlin.Unit.INSTANCE;
        };
        Draw.layout(composer, Row.rowOf(new SpacedArrangement(spacing, true, new AlignmentProvider((byte) 17)),
                AlignmentValue.Center, composer, 0), NoOpModifier.INSTANCE, cells, RowScopeInstance.INSTANCE, 0);
    }
}
