package unnamed;

import android.view.MotionEvent;

import java.util.Map;

/**
 * The dominoes board (DominoesPuzzle.Render's box content): inside a BoxWithConstraints the board and tray are laid
 * out for the box (DominoesPuzzle.computeLayout, in px), drawn on a Canvas (DominoesPuzzle.drawBoard with the clue
 * labels, the pick, the keyboard cursor as the focused cell, the broken / met rules and the hint dimming), and
 * covered with one tap target per board square and per tray domino. A tap first settles a pending lift
 * (commitPendingLift); with a domino picked, an open square is the first of the two it goes on and an open
 * neighbour of it the second (tapSquare); any other square tap goes through GridMoves.tapMove (lift the domino lying
 * there); a tray domino is picked, or turned round when it is already picked (MoveRules.actOnSelection). A drag runs
 * through the first commit's handlers (DragInput). The pick and board changes go through DominoesPuzzle.applyMove.
 * GUESS: compact hides nothing.
 */
public final class DominoBoardContent implements Function3 {
    public final DensityScope density;
    public final GridState grid;
    public final TextMeasurer textMeasurer;
    public final MutableState selection;
    public final BoardColorScheme colors;
    public final int[] colorIndices;
    public final MutableState selectedDomino;
    public final MutableState hover;
    public final MutableState dragging;
    public final boolean compact;
    public final boolean[] auditDigits;
    public final boolean[] auditErrorCells;
    public final BoardHighlight dimming;
    public final long pinned;
    public final LazyValue2 pulse;
    public final ListItemAnimState animations;
    public final ValueHolder pendingRelease;
    public final ValueHolder pendingHalf;
    public final ValueHolder currentBoard;
    public final MutableState latestOnSolved;
    public final TaskScope scope;

    public DominoBoardContent(DensityScope density, GridState grid, TextMeasurer textMeasurer, MutableState selection,
            BoardColorScheme colors, int[] colorIndices, MutableState selectedDomino, MutableState hover,
            MutableState dragging, boolean compact, boolean[] auditDigits, boolean[] auditErrorCells,
            BoardHighlight dimming, long pinned, LazyValue2 pulse, ListItemAnimState animations,
            ValueHolder pendingRelease, ValueHolder pendingHalf, ValueHolder currentBoard, MutableState latestOnSolved,
            TaskScope scope) {
        this.density = density;
        this.grid = grid;
        this.textMeasurer = textMeasurer;
        this.selection = selection;
        this.colors = colors;
        this.colorIndices = colorIndices;
        this.selectedDomino = selectedDomino;
        this.hover = hover;
        this.dragging = dragging;
        this.compact = compact;
        this.auditDigits = auditDigits;
        this.auditErrorCells = auditErrorCells;
        this.dimming = dimming;
        this.pinned = pinned;
        this.pulse = pulse;
        this.animations = animations;
        this.pendingRelease = pendingRelease;
        this.pendingHalf = pendingHalf;
        this.currentBoard = currentBoard;
        this.latestOnSolved = latestOnSolved;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Draw.boxWithConstraints(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), null, new Board(this), composer, 0, 2);
        return Unit.INSTANCE;
    }

    /**
     * The pick and board after a tap: a pending lift is settled first. With a domino picked, an open square is the
     * first of the two it goes on (kept as the cursor) and an open neighbour of that square the second: the domino is
     * laid on the pair as a drag from the first to the second lays it (SwitchCoroutine kind 3: "then two neighbouring
     * squares. Its first half goes on the first square"). Any other tap goes through GridMoves.tapMove.
     */
    final void tapSquare(int cell) {
        DominoesPuzzle.commitPendingLift(this.pendingRelease, this.pendingHalf, this.currentBoard, this.selection,
                this.latestOnSolved);
        GridState board = (GridState) this.currentBoard.value;
        PieceSelection pick = (PieceSelection) this.selection.getValue();
        Object first = this.dragging.getValue();
        if (pick.normalize(board).index != null && board.isCellOpen(cell)) {
            if (first instanceof Integer && board.isCellOpen(((Integer) first).intValue())
                    && DominoPuzzleKt.areAdjacent(board.columns, ((Integer) first).intValue(), cell)) {
                this.dragging.setValue(null);
                new SwitchCoroutine(this.currentBoard, new Counter(), StateFactory.mutableStateOf(new Pair(first, Integer.valueOf(cell))),
                        StateFactory.mutableStateOf(null), this.selection, this.latestOnSolved, (byte) 3).invoke(new PointerChange(0L));
            } else {
                this.dragging.setValue(Integer.valueOf(cell));
            }
            return;
        }
        this.dragging.setValue(Integer.valueOf(cell));
        DominoesPuzzle.applyMove(this.selection, this.currentBoard, this.latestOnSolved, GridMoves.tapMove(board, pick, cell));
    }

    final void tapTray(int piece) {
        DominoesPuzzle.commitPendingLift(this.pendingRelease, this.pendingHalf, this.currentBoard, this.selection,
                this.latestOnSolved);
        GridState board = (GridState) this.currentBoard.value;
        if (piece >= board.placed.size() || board.placed.get(piece) != null) {
            return;
        }
        PieceSelection pick = (PieceSelection) this.selection.getValue();
        DominoMove move = pick.index != null && pick.index.intValue() == piece
                ? MoveRules.actOnSelection(board, pick, Integer.valueOf(piece))
                : new DominoMove(new PieceSelection(Integer.valueOf(piece), false, pick.mode), null);
        DominoesPuzzle.applyMove(this.selection, this.currentBoard, this.latestOnSolved, move);
    }

    /** The BoxWithConstraints content: canvas plus tap targets, laid out for the box. */
    public static final class Board implements Function3 {
        public final DominoBoardContent owner;

        public Board(DominoBoardContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            BoxWithConstraintsScope box = (BoxWithConstraintsScope) scopeArg;
            Composer composer = (Composer) composerArg;
            DominoBoardContent o = this.owner;
            float density = o.density.getDensity();
            GridState grid = o.grid;
            GridLayout layout = DominoesPuzzle.computeLayout(grid, box.getMaxWidth() * density, box.getMaxHeight() * density,
                    density, true);
            Map labels = DominoesPuzzle.measureClueLabels(o.textMeasurer, grid, layout.cellSize, o.density);
            PieceSelection pick = (PieceSelection) o.selection.getValue();
            Integer cursor = (Integer) o.dragging.getValue();
            Object dragCells = o.selectedDomino.getValue();
            Object dragPosition = o.hover.getValue();
            BoardDrawState state = new BoardDrawState(new TrackModel(cursor, pick != null && pick.flipped, pick == null ? null : pick.index),
                    dragCells instanceof Pair ? (Pair) dragCells : null, dragPosition instanceof Offset ? (Offset) dragPosition : null,
                    cursor, o.auditErrorCells, o.auditDigits, o.dimming, o.pinned,
                    ((Number) o.pulse.getValue()).floatValue(), ColorTones.tone(4287585750L), 1024);
            // The cursor's frame (the state's accent) and a cell's flash in the tone of 0xFF8F5DD6, as the first
            // commit's board painter (BorderRenderer) hands them to DominoesPuzzle.drawBoard.
            Draw.canvas(ModifierOps.then(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), new DragInput(o, layout)),
                    new BoardPainter(grid, layout, o.colors, labels, state, o.animations, ColorTones.tone(4287585750L)), composer, 0);
            composer.startReplaceGroup(-1130501);
            int cells = grid.width * grid.height;
            for (int cell = 0; cell < cells; cell++) {
                Rect2 r = layout.cellOrigin(cell % grid.width, cell / grid.width);
                target(composer, r.left / density, r.top / density, (r.right - r.left) / density, (r.bottom - r.top) / density,
                        new Tap(o, cell, false));
            }
            for (int piece = 0; piece < layout.count; piece++) {
                Rect2 r = layout.cellRect(piece);
                target(composer, r.left / density, r.top / density, (r.right - r.left) / density, (r.bottom - r.top) / density,
                        new Tap(o, piece, true));
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }

        private static void target(Composer composer, float x, float y, float width, float height, Tap tap) {
            Modifier4 at = ModifierOps.clickable(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, x, y), width, height),
                    true, tap);
            Draw.box(at, null, null, composer, 0, 2);
        }
    }

    /**
     * The board's drag, through the first commit's handlers (in canvas px, the layout's): once the finger has moved a
     * quarter square from where it went down the drag starts (SelectionMeasureUpdater: a tray domino under it is
     * picked, else the open square under it is where the drag starts), each move goes to DispatchLambda kind 1 (the
     * pair of neighbouring squares the swipe names, shown as the dragged cells) and the lift to SwitchCoroutine kind 3
     * (the picked domino, else the first in the tray, laid on that pair). A finger lifted before that is a tap.
     */
    public static final class DragInput implements Modifier4, ComposeTypes.LayerPointer {
        public final DominoBoardContent owner;
        public final GridLayout layout;
        private final ChangeFlag fromTray = new ChangeFlag();
        private final Counter startCell = new Counter();
        private final MutableBool carrying = new MutableBool();
        private final MutableInt currentCell = new MutableInt();
        private final MutableValue moveState = (MutableValue) StateFactory.mutableStateOf(null);
        private final MutableValue position = (MutableValue) StateFactory.mutableStateOf(null);
        private float downX;
        private float downY;
        private boolean down;
        private boolean started;

        public DragInput(DominoBoardContent owner, GridLayout layout) {
            this.owner = owner;
            this.layout = layout;
            GridState board = (GridState) owner.currentBoard.value;
            java.util.ArrayList open = new java.util.ArrayList();
            for (int cell = 0; cell < board.width * board.height; cell++) {
                open.add(board.isCellOpen(cell) ? Integer.valueOf(cell) : null);
            }
            // the squares DispatchLambda's drag may step onto (GridLayout.cells)
            layout.cells = open;
        }

        private static long pack(float x, float y) {
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        }

        @Override
        public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
            DominoBoardContent o = this.owner;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    down = true;
                    started = false;
                    downX = x;
                    downY = y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!down) {
                        return false;
                    }
                    if (!started) {
                        if (Math.hypot(x - downX, y - downY) < layout.cellSize * 0.25F) {
                            return true;
                        }
                        started = true;
                        PointerSample at = new PointerSample(0L, pack(downX, downY), true, 1);
                        new SelectionMeasureUpdater(o.currentBoard, fromTray, startCell, o.pendingRelease, o.pendingHalf,
                                o.selection, o.latestOnSolved, StateFactory.mutableStateOf(layout), position, moveState)
                                .invoke(at, at, new PackedOffset(pack(x - downX, y - downY)));
                        carrying.value = fromTray.value;
                        currentCell.value = startCell.value;
                    }
                    new DispatchLambda(carrying, new ValueHolder(layout), currentCell, position,
                            (MutableValue) StateFactory.mutableStateOf(new GridMetrics(layout)), moveState)
                            .invoke(new PointerInput(0L, pack(x, y), true), new PointOffset(pack(x - downX, y - downY)));
                    PairValue pair = (PairValue) moveState.getValue();
                    o.selectedDomino.setValue(pair == null ? null : new Pair(pair.first, pair.second));
                    o.hover.setValue(carrying.value ? new Offset(pack(x, y)) : null);
                    return true;
                case MotionEvent.ACTION_UP: {
                    if (!down) {
                        return false;
                    }
                    down = false;
                    if (!started) {
                        // the finger moved a little: the tap targets lost it, so it is a tap here
                        int piece = layout.indexAt(pack(x, y));
                        int cell = layout.cellIndex(((GridState) o.currentBoard.value).columns, pack(x, y));
                        if (piece >= 0) {
                            o.tapTray(piece);
                        } else if (cell >= 0) {
                            o.tapSquare(cell);
                        }
                        return true;
                    }
                    PairValue swiped = (PairValue) moveState.getValue();
                    o.selectedDomino.setValue(null);
                    o.hover.setValue(null);
                    new SwitchCoroutine(o.currentBoard, startCell, StateFactory.mutableStateOf(swiped == null ? null
                            : new Pair(swiped.first, swiped.second)), position, o.selection, o.latestOnSolved, (byte) 3)
                            .invoke(new PointerChange(pack(x, y)));
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                    down = false;
                    if (started) {
                        o.selectedDomino.setValue(null);
                        o.hover.setValue(null);
                        DominoesPuzzle.commitPendingLift(o.pendingRelease, o.pendingHalf, o.currentBoard, o.selection,
                                o.latestOnSolved);
                    }
                    return false;
                default:
                    return down;
            }
        }
    }

    /** Draws the board through DominoesPuzzle.drawBoard. */
    public static final class BoardPainter implements Callback1 {
        public final GridState grid;
        public final GridLayout layout;
        public final BoardColorScheme colors;
        public final Map labels;
        public final BoardDrawState state;
        public final ListItemAnimState animations;
        public final long feedbackColor;

        public BoardPainter(GridState grid, GridLayout layout, BoardColorScheme colors, Map labels, BoardDrawState state,
                ListItemAnimState animations, long feedbackColor) {
            this.grid = grid;
            this.layout = layout;
            this.colors = colors;
            this.labels = labels;
            this.state = state;
            this.animations = animations;
            this.feedbackColor = feedbackColor;
        }

        @Override
        public Object invoke(Object p1) {
            DominoesPuzzle.drawBoard((DrawScope) p1, this.grid, this.layout, this.colors, this.labels, this.state,
                    this.animations, this.feedbackColor);
            return Unit.INSTANCE;
        }
    }

    /** A tap on a board square or a tray domino. */
    public static final class Tap implements Callback0 {
        public final DominoBoardContent owner;
        public final int index;
        public final boolean tray;

        public Tap(DominoBoardContent owner, int index, boolean tray) {
            this.owner = owner;
            this.index = index;
            this.tray = tray;
        }

        @Override
        public Object invoke() {
            if (this.tray) {
                this.owner.tapTray(this.index);
            } else {
                this.owner.tapSquare(this.index);
            }
            return Unit.INSTANCE;
        }
    }
}
