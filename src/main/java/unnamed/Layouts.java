package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Layouts {

    private Layouts() {
    }

    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final li REUSE_UPDATE = NodeCallback.ON_ATTACH;
    public static final n7 SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final n7 SET_LOCAL_MAP = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final n7 SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final n7 SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final AlignmentValue top = AlignmentValue.Top;

    public static java.util.ArrayList lineCells(byte a0, byte a1, int a2) {
        java.util.ArrayList cells = new java.util.ArrayList();
        // Lines 0..height-1 are the rows, the next width lines the columns.
        if (a2 < a1) {
            for (int c = 0; c < a0; c++) {
                cells.add(a2 * a0 + c);
            }
        } else {
            for (int r = 0; r < a1; r++) {
                cells.add(r * a0 + (a2 - a1));
            }
        }
        return cells;
    }

    public static java.util.ArrayList lineCells(int a0, int a1, int a2) {
        java.util.ArrayList cells = new java.util.ArrayList();
        // Lines 0..height-1 are the rows, the next width lines the columns.
        if (a2 < a1) {
            for (int c = 0; c < a0; c++) {
                cells.add(a2 * a0 + c);
            }
        } else {
            for (int r = 0; r < a1; r++) {
                cells.add(r * a0 + (a2 - a1));
            }
        }
        return cells;
    }

    /** The Box policy: children placed by alignment (their own alignment first). */
    public static BoxMeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return (BoxMeasurePolicy) BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }
}
