package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class uo3 {

    private uo3() {
    }



    public static final AlignmentValue a = AlignmentValue.Start;
    public static final AlignmentValue c = AlignmentValue.Top;
    public static final AlignmentValue e = AlignmentValue.Top;
    /** Column and row step of the arrow directions (0 right, 1 down, 2 left, 3 up), as ArrowBoards. */
    public static final int[] w = {1, 0, -1, 0};
    public static final int[] v = {0, 1, 0, -1};
    /** The empty serializers module of the default JSON instance (v11.d); a matcher that takes no text. */
    public static final cv1 F = new cv1((byte) 0);

    public static Modifier4 s(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    public static Modifier4 r(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, (String) label, role, onClick, defaults);
    }

    /**
     * The cell indices of line `line` of a width x height grid, rows first: line < height is that row (left to
     * right), a later line the column line - height (top to bottom).
     */
    public static java.util.List C(int width, int height, int line) {
        java.util.ArrayList cells;
        if (line < height) {
            cells = new java.util.ArrayList(width);
            for (int i = 0; i < width; i++) {
                cells.add(line * width + i);
            }
        } else {
            int column = line - height;
            cells = new java.util.ArrayList(height);
            for (int i = 0; i < height; i++) {
                cells.add(i * width + column);
            }
        }
        return cells;
    }
}
