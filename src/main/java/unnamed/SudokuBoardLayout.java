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

    /**
     * The grid as a hint target (RectUtils.insetXY, as BoardCanvas' grid is): the lit cells' rect goes into the game
     * screen's hint bounds. GUESS: inferred from that like call (a board-sized modifier, its columns and rows).
     */
    public static Modifier4 gridSemantics(Modifier4 modifier, int rows, int columns) {
        return RectUtils.insetXY(modifier, columns, rows);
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
