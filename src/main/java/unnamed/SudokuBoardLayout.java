package unnamed;

/**
 * Sizes and semantics of the sudoku board column (SudokuGridContent): the board's side for its BoxWithConstraints
 * scope, the grid's collection info, and the digit row as one traversal group.
 * Guess: no file holds these under any name; the board side as the smaller of the box's max width and height.
 */
public final class SudokuBoardLayout {
    private SudokuBoardLayout() {
    }

    /** The board's side in dp: the smaller of the box's max width and max height. */
    public static float boardSize(BoxScope scope) {
        if (scope instanceof si) {
            si box = (si) scope;
            return Math.min(box.c(), box.b());
        }
        return scope.maxWidth();
    }

    /** The grid as a collection of rows x columns for accessibility services. */
    public static Modifier4 gridSemantics(Modifier4 modifier, int rows, int columns) {
        kotlin.jvm.functions.Function1<Object, Object> properties = source -> {
            ((NullableSource) source).set(SemanticsProperties.collectionInfo, new CollectionInfo(rows, columns));
            return kotlin.Unit.INSTANCE;
        };
        return Semantics.semantics(modifier, properties);
    }

    /** The digit row, read as one group by accessibility services. */
    public static Modifier4 rowSemantics(Modifier4 modifier) {
        kotlin.jvm.functions.Function1<Object, Object> properties = source -> {
            ((NullableSource) source).set(SemanticsProperties.traversalGroup, Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        return Semantics.semantics(modifier, properties);
    }
}
