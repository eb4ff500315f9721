package unnamed;

/**
 * The Pearls board (PearlsPuzzle.renderContent's box content), laid out in a BoxWithConstraints: a square of size cells
 * filling the smaller extent, the shown board (the committed one with the dragged path drawn in) drawn by the board
 * painter (PaintLambda: PearlsPuzzle.drawBoard) with the mistakes and met pearls, the hint highlight and the cell
 * animation, and the drag input (PearlsDragInput) while the board is enabled. GUESS: no file gives this body
 * (LoopBoardContent's form); the selection controller is carried, not used (the hint's pulse is asked for again: see
 * Layout).
 */
public final class PearlsBoardContent implements Function3 {
    public final int size;
    public final ScreenDensity density;
    public final BoardTheme theme;
    public final boolean enabled;
    public final MutableValue currentPainter;
    public final MutableValue currentState;
    public final MutableValue preview;
    public final MutableValue cursor;
    public final MutableValue armed;
    public final PearlsState shown;
    public final SetPair errors;
    public final BoardHighlight highlight;
    public final long highlightColor;
    public final SelectionController controller;
    public final ListItemAnimState animation;

    public PearlsBoardContent(int size, ScreenDensity density, BoardTheme theme, boolean enabled,
            MutableValue currentPainter, MutableValue currentState, MutableValue preview, MutableValue cursor,
            MutableValue armed, PearlsState shown, SetPair errors, BoardHighlight highlight, long highlightColor,
            SelectionController controller, ListItemAnimState animation) {
        this.size = size;
        this.density = density;
        this.theme = theme;
        this.enabled = enabled;
        this.currentPainter = currentPainter;
        this.currentState = currentState;
        this.preview = preview;
        this.cursor = cursor;
        this.armed = armed;
        this.shown = shown;
        this.errors = errors;
        this.highlight = highlight;
        this.highlightColor = highlightColor;
        this.controller = controller;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Draw.boxWithConstraints(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), null, new Layout(this), composer, 0, 2);
        return Unit.INSTANCE;
    }

    /** The board sized from the box constraints. */
    public static final class Layout implements Function3 {
        public final PearlsBoardContent o;

        public Layout(PearlsBoardContent o) {
            this.o = o;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            ConstraintsScope box = (ConstraintsScope) scopeArg;
            Composer c = (Composer) composerArg;
            int dirty = ((Number) changedArg).intValue();
            if ((dirty & 6) == 0) {
                dirty |= c.changed(box) ? 4 : 2;
            }
            if (!c.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            PearlsBoardContent o = this.o;
            float side = Math.min(box.getMaxWidth(), box.getMaxHeight());
            float cellPx = o.density.dpToPx(side / Math.max(o.size, 1));
            Modifier4 sized = SizeModifiers.squareSize(BaseModifier.INSTANCE, side);
            // The handler is remembered: a new one restarts the pointer input (and drops a drag under way) each time
            // the dragged path recomposes the board.
            boolean handlerKeys = c.changed(o.enabled) | c.changed(cellPx) | c.changedInstance(o.preview)
                    | c.changedInstance(o.currentState) | c.changedInstance(o.currentPainter);
            Object handler = c.rememberedValue();
            if (handlerKeys || handler == ComposeDefaults.EMPTY) {
                handler = new PearlsDragInput(o.enabled, cellPx, o.size, o.preview, o.cursor, o.currentState, o.currentPainter);
                c.updateRememberedValue(handler);
            }
            Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(o.enabled), Float.valueOf(cellPx),
                    (PearlsDragInput) handler);
            // The first commit's board painter (PaintLambda, kind 1) with the hint's pulse: PearlsPuzzle's hint paint
            // (Selections.rememberSelection) keeps none, so it is asked here again.
            LazyValue2 pulse = Highlights.rememberHintPaint(0, 7, 0L, c).pulse;
            Object draw = new PaintLambda(o.shown, cellPx, BoardInfo.of(o.theme), o.errors, o.highlight, o.highlightColor,
                    pulse, o.animation, (byte) 1);
            Draw.canvas(input, draw, c, 0);
            return Unit.INSTANCE;
        }
    }
}
