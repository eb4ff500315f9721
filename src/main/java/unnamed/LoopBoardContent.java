package unnamed;

import java.util.List;

/**
 * The Loop board (LoopPuzzle's content, inside a BoxWithConstraints): a square of size + 1 cell widths (the dots sit
 * half a cell in from the edge, as LoopPuzzle.drawBoard places them), the clue labels measured for that cell size,
 * the shown board (the committed one with the dragged path added) drawn by GridPainter (LoopPuzzle.drawBoard with
 * the hint highlight, the mistakes and the board animation), and the drag input (LoopDragInput) while the board is enabled.
 * GUESS: no file gives this body; sizing and labels follow the loop preview (ComposableLambda kind 4).
 */
public final class LoopBoardContent implements CellFunction {
    public final int stride;
    public final ScreenDensity density;
    public final SharedHolders fontFamily;
    public final int size;
    public final BoardInfo boardInfo;
    public final boolean enabled;
    public final StateBox onMoveState;
    public final StateBox boardState;
    public final StateBox pathState;
    public final TextLayoutFactory measurer;
    public final StateBox hoverState;
    public final StateBox dragging;
    public final BoardState3 shown;
    public final SelectionSets mistakes;
    public final BoardHighlight highlight;
    public final long glow;
    public final PulseSpec pulse;
    public final ListItemAnimState animation;

    public LoopBoardContent(int stride, ScreenDensity density, SharedHolders fontFamily, int size, BoardInfo boardInfo,
            boolean enabled, StateBox onMoveState, StateBox boardState, StateBox pathState, TextLayoutFactory measurer,
            StateBox hoverState, StateBox dragging, BoardState3 shown, SelectionSets mistakes, BoardHighlight highlight,
            long glow, PulseSpec pulse, ListItemAnimState animation) {
        this.stride = stride;
        this.density = density;
        this.fontFamily = fontFamily;
        this.size = size;
        this.boardInfo = boardInfo;
        this.enabled = enabled;
        this.onMoveState = onMoveState;
        this.boardState = boardState;
        this.pathState = pathState;
        this.measurer = measurer;
        this.hoverState = hoverState;
        this.dragging = dragging;
        this.shown = shown;
        this.mistakes = mistakes;
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ConstraintsScope box = (ConstraintsScope) scope;
        Composer c = (Composer) composer;
        int dirty = (Integer) flags;
        if ((dirty & 6) == 0) {
            dirty |= c.changed(box) ? 4 : 2;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The side is the smaller extent; one cell is the side over size + 1 (side 360, size 8: 40).
            float side = Math.min(box.getMaxWidth(), box.getMaxHeight());
            float cellPx = this.density.dpToPx(side / (this.size + 1));
            boolean resized = c.changed(cellPx);
            Object labels = c.rememberedValue();
            if (resized || labels == ComposeDefaults.EMPTY) {
                labels = LoopPuzzle.buildNumberLabels(this.measurer, cellPx, this.density, this.fontFamily);
                c.updateRememberedValue(labels);
            }
            // Read here so that each pulse frame recomposes, and so redraws, the board (GridPainter reads it as it draws).
            this.pulse.getValue();
            Modifier4 sized = SizeModifiers.squareSize(BaseModifier.INSTANCE, side);
            // The handler is remembered: a new one restarts the pointer input (and drops a drag under way) each time
            // the dragged path recomposes the board.
            boolean handlerKeys = c.changed(this.enabled) | c.changed(cellPx) | c.changedInstance(this.pathState)
                    | c.changedInstance(this.boardState) | c.changedInstance(this.onMoveState);
            Object handler = c.rememberedValue();
            if (handlerKeys || handler == ComposeDefaults.EMPTY) {
                handler = new LoopDragInput(this.enabled, cellPx, this.size, this.pathState, this.hoverState,
                        this.boardState, this.onMoveState);
                c.updateRememberedValue(handler);
            }
            Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(this.enabled), Float.valueOf(cellPx),
                    (LoopDragInput) handler);
            // The first commit's Loop board painter (GridPainter's board kind) draws it: LoopPuzzle.drawBoard with the
            // hint model (the pulse read each frame) and the cells' glow in its tone. The pulse is the hint paint's
            // (LoopPuzzle hands HintPaint.pulse on as a PulseSpec).
            Draw.canvas(input, new GridPainter(this.shown, cellPx, (List) labels, this.boardInfo, this.mistakes, this.highlight,
                    this.glow, (LazyValue2) this.pulse, this.animation), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
