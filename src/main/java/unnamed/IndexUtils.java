package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class IndexUtils {

    private IndexUtils() {
    }

    public static final AlignmentValue BOX_POLICY = AlignmentValue.Top;
    /** The share button's content of the daily summary (ComposeLambda kind 9): the share icon in the content colour. */
    public static final ComposableBlock i = ComposableLambdas.instance(-1204870121, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
        long tint = ((ColorValue) ((Composer) c).consume(ContentColorLocal.LOCAL)).value;
        IconLabelComposables.drawIconWithLabel(GameIcons.shareIcon(), "Share", null, tint, (Composer) c, 0, 4);
        return kotlin.Unit.INSTANCE;
    });
    /** Arrangement.Top, the default arrangement of a column (CachedInput's default column policy). */
    public static final AlignmentValue empty = AlignmentValue.Top;
    /** Column and row step of the arrow directions (0 right, 1 down, 2 left, 3 up). */
    public static final float[] DX = ArrowBoards.DX;
    public static final float[] DY = ArrowBoards.DY;
    public static final AlignmentValue CELL_ARRANGEMENT = AlignmentValue.Center;
    public static final AlignmentValue CENTER = AlignmentValue.Center;
    public static final AlignmentValue CENTER_VERTICAL = AlignmentValue.CenterVertically;
    public static final AlignmentValue COLUMN_ARRANGEMENT = AlignmentValue.Top;
    public static final AlignmentValue COLUMN_POLICY = AlignmentValue.Top;
    public static final AlignmentValue DEFAULT_ARRANGEMENT = AlignmentValue.Start;
    public static final AlignmentValue GRID_ARRANGEMENT = AlignmentValue.Center;
    public static final AlignmentValue ROW_ARRANGEMENT = AlignmentValue.Start;
    public static final AlignmentValue ROW_POLICY = AlignmentValue.Start;
    public static final AlignmentValue TOP = AlignmentValue.Top;
    public static final AlignmentValue VERTICAL_ARRANGEMENT = AlignmentValue.Top;
    public static final AlignmentValue columnArrangement = AlignmentValue.Top;
    public static final AlignmentValue rowArrangement = AlignmentValue.Center;
    public static final AlignmentValue start = AlignmentValue.Start;
    public static final AlignmentValue top = AlignmentValue.Top;

    public static void arrangeCenter(int a0, int[] a1, int[] a2, boolean a3) {
        AlignmentValue.Center.arrange(null, a0, a1, a3 ? LayoutDirection.Rtl : LayoutDirection.Ltr, a2);
    }

    public static void arrangeSpaceBetween(int a0, int[] a1, int[] a2, boolean a3) {
        AlignmentValue.SpaceBetween.arrange(null, a0, a1, a3 ? LayoutDirection.Rtl : LayoutDirection.Ltr, a2);
    }

    public static void arrangeSpaceEvenly(int a0, int[] a1, int[] a2, boolean a3) {
        AlignmentValue.SpaceEvenly.arrange(null, a0, a1, a3 ? LayoutDirection.Rtl : LayoutDirection.Ltr, a2);
    }

    public static Modifier4 clickable(Object a0, boolean a1, Object a2, Object a3, Object a4, int a5) {
        return ModifierOps.clickable(a0, a1, (String) a2, a3, a4, a5);
    }

    /** clickable under its short name (ComposeLambda's streak row). */
    public static Modifier4 r(Object a0, boolean a1, Object a2, Object a3, Object a4, int a5) {
        return clickable(a0, a1, a2, a3, a4, a5);
    }

    public static Modifier4 clip(Object a0, Object a1) {
        return ModifierOps.clip(a0, a1);
    }

    public static java.util.ArrayList indexesOf(int a0, int a1, int a2) {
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

    public static java.util.ArrayList indicesFor(int a0, int a1, int a2) {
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

    public static java.util.ArrayList rowIndices(int a0, int a1, int a2) {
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

    public static Modifier4 s(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    // Thread-context elements around a resumed coroutine (FlowUtils2.resumeWith / withContext): kotlinx's own.
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static final Object NO_ELEMENTS = NO_THREAD_ELEMENTS;

    /** The up to eight cells around cell on a width x height board (row-major), in reading order. */
    public static int[] neighbors(int width, int height, int cell) {
        int row = cell / width;
        int col = cell % width;
        int[] found = new int[8];
        int n = 0;
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = col - 1; c <= col + 1; c++) {
                if ((r != row || c != col) && r >= 0 && r < height && c >= 0 && c < width) {
                    found[n++] = r * width + c;
                }
            }
        }
        return java.util.Arrays.copyOf(found, n);
    }

    /** The up to eight cells around cell (as neighbors). */
    public static int[] surroundingCells(int width, int height, int cell) {
        return neighbors(width, height, cell);
    }

    /** clip(modifier, shape) (the callers name the result clipped). */
    public static Modifier4 padded(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /** Arrangement.Top under Kotlin's short field name (a start, b end, c top). */
    public static final AlignmentValue c = AlignmentValue.Top;

    /** clickable(interactionSource, indication, enabled, label, onClick) with the defaults mask (an icon button's). */
    public static Modifier4 iconButton(Object modifier, Object interactionSource, Object indication, boolean enabled,
            Object label, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, interactionSource, indication, enabled, (String) label, onClick, defaults);
    }

    /** Arrangement.Start (Kotlin Arrangement's short field a). */
    public static final AlignmentValue a = AlignmentValue.Start;

    /** Renders content with callback as its argument (FlowUtils2.ContentWrapper's body). */
    public static void renderContent(ContentFunction content, Callback callback, Composer composer, int changed) {
        content.c(callback, composer, changed);
    }

    /** The squares beside cell (above, left, right, below) on a size x size grid: a killer cage's growth steps. */
    public static CandidateList neighboursOf(int cell, int size) {
        CandidateList result = new CandidateList();
        int row = cell / size;
        int col = cell % size;
        if (row > 0) {
            result.add(cell - size);
        }
        if (col > 0) {
            result.add(cell - 1);
        }
        if (col < size - 1) {
            result.add(cell + 1);
        }
        if (row < size - 1) {
            result.add(cell + size);
        }
        return (CandidateList) result.build();
    }

    /** WordSearchContent's summary line (DwindleBars.titleBar): the notice, or the progress when there is none. */
    public static void summaryText(String text, boolean custom, Boolean error, float height, mo0 composer, int changed) {
        DwindleBars.titleBar(text, custom, error, height, composer, changed);
    }

    /** WordSearchContent's word being spelt (DwindleBars.currentWordBar); a tap submits it. */
    public static void currentWord(String word, xs colour, boolean enabled, fn0 submit, mo0 composer, int changed) {
        DwindleBars.currentWordBar(word, null, enabled, invokable(submit), composer, changed);
    }

    /** WordSearchContent's Enter over the word row's end (DwindleBars.actionButton's pill). */
    public static void overlayButton(int icon, fn0 onClick, mo0 composer, rp1 modifier, boolean enabled) {
        Draw.box(modifier, Alignments.CENTER, new DwindleBars.Enter(enabled, invokable(onClick)), composer, 0, 0);
    }

    /** WordSearchContent's bonus words line (DwindleBars.bonusWords). */
    public static void bonusWords(java.util.List bonus, float height, mo0 composer, int changed) {
        DwindleBars.bonusWords(bonus, height, composer, changed);
    }

    private static Invokable invokable(fn0 action) {
        return new Invokable() {
            @Override
            public Object a() {
                return action.a();
            }
        };
    }
}
