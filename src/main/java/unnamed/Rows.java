package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Rows {

    private Rows() {
    }


    public static be1 measurePolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) a0, a1);
    }

    public static be1 policy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.row((HorizontalArrangement) a0, a1);
    }

    /**
     * Who's Who's panel under this name is a column: its horizontal tab strip, the board and the clue list are
     * stacked, each filling the width, the board and the clues sharing the height by weight (1.5 : 1).
     */
    public static be1 rowMeasurePolicy(Object a0, Object a1, Object a2, int a3) {
        return RowColumnMeasurePolicy.column((VerticalArrangement) a0, a1);
    }
}
