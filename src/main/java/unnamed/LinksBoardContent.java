package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The Links board (LinksPuzzle.RenderBoard's content, inside a Box): square cells sized to the space (through a
 * BoxWithConstraints), the clue numbers measured for that size (LinksPuzzle.numberLabels), the shown board (with the
 * path being drawn) drawn by the board painter (PaintLambda: LinksPuzzle.drawBoard) with the hint highlight and the
 * link animations, and touch while enabled: a drag from a square through the squares beside it draws a path (pathState,
 * shown at once as PuzzleSpec.withPath), going back a square takes the last step back, and release makes it one move
 * (withPath on the latest board, handed to the latest onAction). GUESS: no file gives this body; the drag form follows
 * the path state RenderBoard keeps and PuzzleSpec.withPath's doc ("a drawn path ... as one move").
 */
public final class LinksBoardContent implements CellFunction {
    public final int size;
    public final DensityScope density;
    public final Grid grid;
    public final BoardInfo boardInfo;
    public final boolean enabled;
    public final MutableValue pathState;
    public final MutableValue puzzleState;
    public final MutableValue actionState;
    public final TextLayoutFactory measurer;
    public final MutableValue dragState;
    public final PuzzleSpec shown;
    public final BoardHighlight highlight;
    public final long glow;
    public final ButtonShape pulse;
    public final ListItemAnimState animState;

    public LinksBoardContent(int size, DensityScope density, Grid grid, BoardInfo boardInfo, boolean enabled,
            MutableValue pathState, MutableValue puzzleState, MutableValue actionState, TextLayoutFactory measurer,
            MutableValue dragState, PuzzleSpec shown, BoardHighlight highlight, long glow, ButtonShape pulse,
            ListItemAnimState animState) {
        this.size = size;
        this.density = density;
        this.grid = grid;
        this.boardInfo = boardInfo;
        this.enabled = enabled;
        this.pathState = pathState;
        this.puzzleState = puzzleState;
        this.actionState = actionState;
        this.measurer = measurer;
        this.dragState = dragState;
        this.shown = shown;
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.animState = animState;
    }

    /** The Box content: a BoxWithConstraints filling the box, whose content is the board. */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int dirty = (Integer) flags;
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            Draw.boxWithConstraints(Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0f), BoardGenerator.CENTER,
                    ListUtils2.composableLambda(-2071344950, new Board(this), c), c, 3120, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    static final class Board implements CellFunction {
        private final LinksBoardContent content;

        Board(LinksBoardContent content) {
            this.content = content;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object flags) {
            LinksBoardContent l = this.content;
            ConstraintsScope box = (ConstraintsScope) scope;
            Composer c = (Composer) composer;
            int dirty = (Integer) flags;
            if ((dirty & 6) == 0) {
                dirty |= c.changed(box) ? 4 : 2;
            }
            if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                int n = l.size;
                float cellDp = Math.min(box.getMaxWidth(), box.getMaxHeight()) / n;
                float cellPx = l.density.dpToPx(cellDp);
                boolean resized = c.changed(cellPx);
                Object labels = c.rememberedValue();
                if (resized || labels == ComposeDefaults.EMPTY) {
                    labels = LinksPuzzle.numberLabels(cellPx, l.grid.pairCount, l.density, l.measurer);
                    c.updateRememberedValue(labels);
                }
                Modifier4 sized = SizeModifiers.size(BaseModifier.INSTANCE, cellDp * n);
                // The handler is remembered: a new one restarts the pointer input (and drops a drag under way) each
                // time the dragged path recomposes the board.
                boolean handlerKeys = c.changed(l.enabled) | c.changed(cellPx) | c.changed(n) | c.changedInstance(l.pathState)
                        | c.changedInstance(l.dragState) | c.changedInstance(l.puzzleState) | c.changedInstance(l.actionState);
                Object handler = c.rememberedValue();
                if (handlerKeys || handler == ComposeDefaults.EMPTY) {
                    handler = new Input(l, cellPx);
                    c.updateRememberedValue(handler);
                }
                Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(l.enabled), Float.valueOf(cellPx),
                        (Input) handler);
                // The first commit's board painter (PaintLambda, kind 0): the hint highlight at the pulse's alpha, the
                // cells' glow.
                Object draw = new PaintLambda(l.shown, cellPx, l.boardInfo, labels, l.highlight, l.glow,
                        (LazyValue2) l.pulse, l.animState, (byte) 0);
                Draw.canvas(input, draw, c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The path drag. */
    static final class Input implements PointerInputEventHandler {
        private final LinksBoardContent content;
        private final float cellSize;

        Input(LinksBoardContent content, float cellSize) {
            this.content = content;
            this.cellSize = cellSize;
        }

        @Override
        public Object invoke(PointerScope scope, Continuation continuation) {
            LinksBoardContent l = this.content;
            if (!l.enabled) {
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.functions.Function1<Object, Object> onStart = start -> {
                int cell = cellAt(((Number) start).longValue());
                ArrayList<Integer> path = new ArrayList<>();
                if (cell >= 0) {
                    path.add(cell);
                    l.dragState.setValue(Integer.valueOf(cell));
                }
                l.pathState.setValue(path);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> onMove = (change, delta) -> {
                int cell = cellAt(((androidx.compose.ui.input.pointer.PointerInputChange) change).getPositionPacked());
                List current = (List) l.pathState.getValue();
                if (cell < 0 || current.isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }
                int last = ((Number) current.get(current.size() - 1)).intValue();
                if (cell == last || !beside(last, cell)) {
                    return kotlin.Unit.INSTANCE;
                }
                ArrayList<Object> path = new ArrayList<>(current);
                if (path.size() >= 2 && ((Number) path.get(path.size() - 2)).intValue() == cell) {
                    path.remove(path.size() - 1);
                } else {
                    path.add(Integer.valueOf(cell));
                }
                l.pathState.setValue(path);
                l.dragState.setValue(Integer.valueOf(cell));
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> onEnd = () -> {
                List path = (List) l.pathState.getValue();
                if (path.size() >= 2) {
                    PuzzleSpec puzzle = (PuzzleSpec) l.puzzleState.getValue();
                    PuzzleSpec updated = puzzle.withPath(path);
                    if (updated != puzzle) {
                        ((SuspendFunction1) l.actionState.getValue()).i(updated);
                    }
                }
                reset(l);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> onCancel = () -> {
                reset(l);
                return kotlin.Unit.INSTANCE;
            };
            return DragDetection.detectPointDrag(scope, onStart, onEnd, onCancel, onMove, continuation);
        }

        private static void reset(LinksBoardContent l) {
            l.pathState.setValue(EmptyItems.INSTANCE);
            l.dragState.setValue(null);
        }

        private boolean beside(int a, int b) {
            int n = this.content.size;
            int dr = Math.abs(a / n - b / n);
            int dc = Math.abs(a % n - b % n);
            return dr + dc == 1;
        }

        private int cellAt(long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            int n = this.content.size;
            if (this.cellSize <= 0.0f || x < 0.0f || y < 0.0f) {
                return -1;
            }
            int column = (int) (x / this.cellSize);
            int row = (int) (y / this.cellSize);
            return column < n && row < n ? row * n + column : -1;
        }
    }
}
