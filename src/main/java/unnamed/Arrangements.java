package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class Arrangements {

    private Arrangements() {
    }

    public static final AlignmentValue ROW_ALIGNMENT = AlignmentValue.Top;
    public static final AlignmentValue TOP = AlignmentValue.Top;
    public static final AlignmentValue TOP_START = AlignmentValue.TopStart;
    public static final AlignmentValue VERTICAL_CENTER = AlignmentValue.CenterVertically;
    public static final AlignmentValue arrangeStart = AlignmentValue.Start;
    public static final AlignmentValue arrangeTop = AlignmentValue.Top;
    public static final AlignmentValue start = AlignmentValue.Start;
    public static final AlignmentValue top = AlignmentValue.Top;
    public static final AlignmentValue verticalArrangement = AlignmentValue.Top;

    public static void K(int[] a0, int[] a1, boolean a2) {
        int total = 0;
        for (int s : a0) {
            total += s;
        }
        AlignmentValue.Start.arrange(null, total, a0, a2 ? LayoutDirection.Rtl : LayoutDirection.Ltr, a1);
    }

    public static void L(int a0, int[] a1, int[] a2, boolean a3) {
        AlignmentValue.End.arrange(null, a0, a1, a3 ? LayoutDirection.Rtl : LayoutDirection.Ltr, a2);
    }

    public static Modifier4 clickable(Object a0, boolean a1, Object a2, Object a3, Object a4, int a5) {
        return ModifierOps.clickable(a0, a1, (String) a2, a3, a4, a5);
    }

    public static Modifier4 clickableWithSource(Object a0, Object a1, Object a2, boolean a3, Object a4, Object a5, int a6) {
        return ModifierOps.clickable(a0, a1, a2, a3, (String) a4, a5, a6);
    }

    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static Modifier4 clipTo(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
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

    public static java.util.ArrayList lineIndices(int a0, int a1, int a2) {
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

    public static Modifier4 padding(Object a0, Object a1) {
        return ModifierOps.padding(a0, a1);
    }

    public static Modifier4 withRadius(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static Modifier4 wrap(Object a0) {
        return ModifierOps.wrapContent(a0, AlignmentValue.Center);
    }

    /** clickable(interactionSource, indication, enabled, label, onClick) with the defaults mask. */
    public static Modifier4 clickable(Object a0, Object a1, Object a2, boolean a3, Object a4, Object a5, int a6) {
        return ModifierOps.clickable(a0, a1, a2, a3, (String) a4, a5, a6);
    }

    /** Arrangement.Top under Kotlin's short field name (a start, b end, c top). */
    public static final AlignmentValue c = AlignmentValue.Top;

    /** The squares beside cell on a size x size board (the cells a clue digit counts). */
    public static CellList peersOf(int cell, int size) {
        return CellList.orthogonal(cell, size);
    }

    /** = peersOf. */
    public static CellList neighborsOf(int cell, int size) {
        return CellList.orthogonal(cell, size);
    }

    /**
     * Turns the canvas's Z reordering on or off (Canvas.enableZ / disableZ, API 29+; the draw-order barriers of
     * CanvasUtils.enableZ): CanvasDrawer's enable/disable pair.
     */
    public static void setClipEnabled(android.graphics.Canvas canvas, boolean enable) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (enable) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        }
    }
}
