package unnamed;

import java.util.List;

/**
 * The Tally board (TallyPuzzle.renderScreen's content, inside a BoxWithConstraints): cells sized so the board and
 * its targets fit (size + 1.16 cells wide, size + 0.96 high, as the preview sizes it), the labels measured for that
 * size, the shown board (the proposed one while there is one, else the state) drawn by TallyPuzzle.drawBoard with
 * the lines met, the lines flagged, the hint highlight and its pulse, a ring on the cursor cell, and taps while the
 * board takes input (TallyTapInput). GUESS: no file gives this body. A line is flagged when none of its numbers is
 * left unmarked and its sum still misses the target.
 */
public final class TallyBoardContent implements CellFunction {
    public final int size;
    public final s60 density;
    public final TallyState state;
    public final ActionSink sink;
    public final StateBox proposed;
    public final List targets;
    public final TextLayouter measurer;
    public final ColorSet colors;
    public final CellHighlight cells;
    public final long glowColor;
    public final PulseSpec pulse;
    public final boolean plain;
    public final BoardColors tileStyle;
    /** Whether the board takes input (the game screen's third argument: true while the board is unsolved). */
    public final boolean enabled;
    public final StateBox cursor;
    public final StateBox currentKey;

    public TallyBoardContent(int size, s60 density, TallyState state, ActionSink sink, StateBox proposed, List targets,
            TextLayouter measurer, ColorSet colors, CellHighlight cells, long glowColor, PulseSpec pulse, boolean plain,
            BoardColors tileStyle, boolean enabled, StateBox cursor, StateBox currentKey) {
        this.size = size;
        this.density = density;
        this.state = state;
        this.sink = sink;
        this.proposed = proposed;
        this.targets = targets;
        this.measurer = measurer;
        this.colors = colors;
        this.cells = cells;
        this.glowColor = glowColor;
        this.pulse = pulse;
        this.plain = plain;
        this.tileStyle = tileStyle;
        this.enabled = enabled;
        this.cursor = cursor;
        this.currentKey = currentKey;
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
            int n = this.size;
            float wide = n + 1.16F;
            float high = n + 0.96F;
            float layer = Math.min(box.getMaxWidth() / wide, box.getMaxHeight() / high);
            float cellPx = this.density.C(layer);
            boolean resized = c.changed(cellPx);
            Object labels = c.rememberedValue();
            if (resized || labels == ComposeDefaults.EMPTY) {
                labels = TallyPuzzle.buildLabels(this.measurer, this.state, cellPx, this.density);
                c.updateRememberedValue(labels);
            }
            Object proposedBoard = this.proposed.getValue();
            TallyState shown = proposedBoard instanceof TallyState ? (TallyState) proposedBoard : this.state;
            boolean[] linesMet = TallyPuzzle.linesMatched(shown, this.targets);
            boolean[] lineFlags = new boolean[linesMet.length];
            for (int line = 0; line < linesMet.length && line < 2 * n; line++) {
                boolean open = false;
                for (int k = 0; k < n; k++) {
                    int index = line < n ? line * n + k : k * n + (line - n);
                    if (shown.marks.charAt(index) == '.') {
                        open = true;
                    }
                }
                lineFlags[line] = !open && !linesMet[line];
            }
            HighlightState highlight = new HighlightState(new CellSelection(this.cells.focus, this.cells.related, false),
                    this.glowColor, 1.0F, this.pulse, null);
            Modifier4 sized = SizeModifiers.size(BaseModifier.INSTANCE, wide * layer, high * layer);
            // The handler is remembered: a new one restarts the pointer input, dropping the tap under way (the press
            // moves the cursor, which recomposes the board).
            boolean handlerKeys = c.changed(this.enabled) | c.changed(cellPx) | c.changedInstance(this.sink)
                    | c.changedInstance(this.cursor) | c.changedInstance(this.currentKey);
            Object handler = c.rememberedValue();
            if (handlerKeys || handler == ComposeDefaults.EMPTY) {
                handler = new TallyTapInput(this.enabled, this.sink, this.cursor, this.currentKey, cellPx, n);
                c.updateRememberedValue(handler);
            }
            Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(this.enabled), Float.valueOf(cellPx),
                    (TallyTapInput) handler);
            CellLabels cellLabels = (CellLabels) labels;
            ColorSet colorSet = this.colors;
            Integer cursorCell = !this.enabled ? null : (Integer) this.cursor.getValue();
            kotlin.jvm.functions.Function1<Object, Object> draw = drawScope -> {
                DrawScope canvas = (DrawScope) drawScope;
                TallyPuzzle.drawBoard(canvas, shown, cellPx, cellLabels, linesMet, lineFlags, colorSet, highlight,
                        CellAnimations.NONE, 16L);
                if (cursorCell != null) {
                    float x = cursorCell.intValue() % n * cellPx;
                    float y = cursorCell.intValue() / n * cellPx;
                    float radius = 0.14F * cellPx;
                    BoardCanvas.fillRoundRect(canvas, colorSet.textColor, pack(x, y), pack(cellPx, cellPx),
                            pack(radius, radius), new StrokeStyle(Math.max(cellPx * 0.06F, 1.5F), 0.0F, 0, 0, null, 30),
                            1.0F, 224);
                }
                return kotlin.Unit.INSTANCE;
            };
            Draw.canvas(input, draw, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
