package unnamed;

import java.util.Map;

/**
 * The dominoes board (DominoesPuzzle.Render's box content): inside a BoxWithConstraints the board and tray are laid
 * out for the box (DominoesPuzzle.computeLayout, in px), drawn on a Canvas (DominoesPuzzle.drawBoard with the clue
 * labels, the pick, the keyboard cursor as the focused cell, the broken / met rules and the hint dimming), and
 * covered with one tap target per board square and per tray domino. A tap first settles a pending lift
 * (commitPendingLift); a square then goes through GridMoves.tapMove (lift the domino lying there, or lay the picked
 * one); a tray domino is picked, or turned round when it is already picked (MoveRules.actOnSelection). The pick and
 * board changes go through DominoesPuzzle.applyMove. GUESS: taps only (no drag; the drag states selectedDomino /
 * hover are drawn as the dragged cells and position when set); compact hides nothing.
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

    /** The pick and board after a tap: a pending lift is settled first, then the move applies. */
    final void tapSquare(int cell) {
        DominoesPuzzle.commitPendingLift(this.pendingRelease, this.pendingHalf, this.currentBoard, this.selection,
                this.latestOnSolved);
        GridState board = (GridState) this.currentBoard.value;
        PieceSelection pick = (PieceSelection) this.selection.getValue();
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
            Draw.canvas(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F),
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
