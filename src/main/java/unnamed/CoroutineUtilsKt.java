package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Top-level helpers the screens share: remembered values (rememberSaveable and its forms come
 * from SaveableHelpers), launching, spacers and small scroll arithmetic.
 */
public final class CoroutineUtilsKt extends SaveableHelpers {
    private CoroutineUtilsKt() {
    }

    /** rememberSaveable(inputs, saver, init): the value init makes, kept until an input changes. */
    public static Object rememberRef(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return remember(inputs, saver, init, composer, changed);
    }

    /**
     * The streaks of the solve days as of date, as the day-streak rule (CountAtLeastPredicate) reads them: its count is
     * the longest run (GUESS: an achievement once earned stays earned).
     */
    public static StreakStats summarize(java.util.Collection days, CalendarDate date) {
        return StreakStats.of(days, date.date);
    }

    /** The same for one puzzle's solve days, as GroupSizePredicate reads them: second, the longest run. */
    public static StreakStats evaluate(java.util.Collection days, CalendarDate date) {
        return StreakStats.of(days, date.date);
    }

    /** launch(scope, context, block, defaults): see Coroutines.launch. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }

    /**
     * The Tally board's input (ChartLayerContent): taps and row/column sweeps on the size x size cells of cell px each
     * go through TallyTapInput (the cursor moves on a press, the proposed sweep shows while the finger is down, the
     * mark is placed through the sink on lifting) while the board takes input, and a ring in ringColor marks the
     * cursor cell when showCursor.
     */
    public static Modifier4 paint(Object modifier, StateDebouncer sink, boolean enabled, char key, float cell,
            StateBox proposed, StateBox cursor, long ringColor, boolean showCursor) {
        int size = ((TallyState) sink.currentValue()).size;
        Integer cursorCell = !enabled || !showCursor ? null : (Integer) cursor.getValue();
        kotlin.jvm.functions.Function1<Object, Object> ring = drawScope -> {
            if (cursorCell != null) {
                float x = cursorCell.intValue() % size * cell;
                float y = cursorCell.intValue() / size * cell;
                float radius = 0.14F * cell;
                BoardCanvas.fillRoundRect((DrawScope) drawScope, ringColor, DrawScope.pack(x, y),
                        DrawScope.pack(cell, cell), DrawScope.pack(radius, radius),
                        new StrokeStyle(Math.max(cell * 0.06F, 1.5F), 0.0F, 0, 0, null, 30), 1.0F, 224);
            }
            return kotlin.Unit.INSTANCE;
        };
        return Pointer.pointerInputWithKeys(ModifierOps.drawBehind(modifier, ring), Boolean.valueOf(enabled),
                Float.valueOf(cell), new TallyTapInput(enabled, sink, key, proposed, cursor, cell, size));
    }

    /** The board shown: the board with the proposed sweep's mark on its cells, or the board itself when none. */
    public static CharReplacer lookup(CharReplacer board, ChartState proposed) {
        return proposed == null ? board : board.replaceAt(proposed.cells, proposed.mark);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void o(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * Divider(modifier): a full-width 1 dp line in the content colour at 12% (the Material divider's
     * onSurface at 12%).
     */
    public static void divider(Composer composer, Object modifier) {
        final long color = Color2.withAlpha(0.12f, ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value);
        Object line = ModifierOps.height(ModifierOps.fillMaxWidth(modifier, 1.0f), 1.0f);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = s -> {
            DrawScope d = (DrawScope) s;
            // The node is 1 dp high: the line runs through its middle as thick as the node.
            float thickness = DrawScope.yOf(d.size);
            float y = thickness / 2.0f;
            d.drawLine(color, DrawScope.pack(0.0f, y), DrawScope.pack(DrawScope.xOf(d.size), y), thickness, 0, null, 1.0f);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(line, onDraw, composer, 0);
    }

    /** A scroll step of less than half a pixel counts as none. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }

    /** The average main-axis size of the visible items (0 with none visible). */
    public static int itemSpan(ConverterOptions layoutInfo) {
        java.util.List items = layoutInfo.visibleItems;
        if (items.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (int i = 0; i < items.size(); i++) {
            sum += ((ItemInfo) items.get(i)).size;
        }
        return sum / items.size();
    }

    /** The direction an arrow's head points (ArrowBoards.headDirection: 0 right, 1 down, 2 left, 3 up). */
    public static int directionOf(int columns, java.util.List cells) {
        return ArrowBoards.headDirection(columns, cells);
    }

    /** The squares an arrow leaves through, from just past its head to the edge (ArrowBoards.cellsOfArrow). */
    public static java.util.List exitPath(int columns, int rows, java.util.List cells) {
        return ArrowBoards.cellsOfArrow(columns, rows, cells);
    }

    /**
     * An icon button's content (IconContentLambda kind 2, built nowhere): a vector icon is drawn in the content
     * colour, any other content is called as a composable. GUESS.
     */
    public static void IconContent(Object content, Composer composer, int changed) {
        if (content instanceof VectorIcon) {
            new IconSlot((VectorIcon) content, null).f(composer, changed);
        } else {
            Composer.call(content, composer, changed);
        }
    }
}
