package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The Lamps board (LampsPuzzle.drawPuzzle's content, inside a BoxWithConstraints): square cells sized to the smaller
 * extent, the clue labels measured for that size, the board drawn by LampsPuzzle.drawBoard (ActionCallback kind 0)
 * with the hint highlight and the shown mistakes, the cursor cell ringed while the board is enabled, and taps
 * handled by LampsBoardInput. GUESS: no file gives this body; it follows PagerMeasureStep mode 0, which takes the
 * same sixteen values in the same order under another naming.
 */
public final class PuzzleContent implements CellFunction {
    public final int size;
    public final ScreenDensity density;
    public final BoardHighlight highlight;
    public final long glow;
    public final ButtonShape pulse;
    public final SetPair mistakes;
    public final SetPair shownMistakes;
    public final BoardTheme theme;
    public final boolean enabled;
    public final ActionSink sink;
    public final LabelMeasurer measurer;
    public final MutableValue dragCell;
    public final MutableValue committedOverride;
    public final MutableValue lineFlash;
    public final Cell board;
    public final ListItemAnimState animation;

    public PuzzleContent(int size, ScreenDensity density, BoardHighlight highlight, long glow, ButtonShape pulse,
            SetPair mistakes, SetPair shownMistakes, BoardTheme theme, boolean enabled, ActionSink sink,
            LabelMeasurer measurer, MutableValue dragCell, MutableValue committedOverride, MutableValue lineFlash,
            Cell board, ListItemAnimState animation) {
        this.size = size;
        this.density = density;
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.mistakes = mistakes;
        this.shownMistakes = shownMistakes;
        this.theme = theme;
        this.enabled = enabled;
        this.sink = sink;
        this.measurer = measurer;
        this.dragCell = dragCell;
        this.committedOverride = committedOverride;
        this.lineFlash = lineFlash;
        this.board = board;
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
            int n = this.size;
            // The cell size in dp: the smaller extent over the board size (300 over 6 gives 50).
            float cellDp = Math.min(box.getMaxWidth(), box.getMaxHeight()) / n;
            float cellPx = this.density.dpToPx(cellDp);
            Object labels = c.rememberedValue();
            if (c.changed(cellPx) || labels == ComposeDefaults.EMPTY) {
                labels = LampsPuzzle.createNumberLabels(this.measurer, cellPx, this.density);
                c.updateRememberedValue(labels);
            }
            // The lamps that conflict and the clues that are broken, as found now or as last shown.
            Set conflicts = SetOps.union(this.mistakes.first, this.shownMistakes.first);
            Set broken = SetOps.union(this.mistakes.second, this.shownMistakes.second);
            CellSelection selection = new CellSelection(this.highlight.strong, this.highlight.soft, this.highlight.warning);
            float pulseAlpha = ((Number) this.pulse.getValue()).floatValue();
            SelectionState drawState = new SelectionState(selection, this.glow, pulseAlpha, conflicts, broken);
            Modifier4 sized = SizeModifiers.size(BaseModifier.INSTANCE, cellDp * n);
            // The handler is kept while what it reads stays (a new handler restarts the pointer input, dropping a
            // press under way: the press's cursor move recomposes the board).
            boolean inputChanged = c.changed(this.enabled) | c.changed(this.sink) | c.changed(this.dragCell) | c.changed(cellPx);
            Object handler = c.rememberedValue();
            if (inputChanged || handler == ComposeDefaults.EMPTY) {
                handler = new LampsBoardInput(this.enabled, this.sink, this.dragCell, this.committedOverride, this.lineFlash,
                        cellPx, n);
                c.updateRememberedValue(handler);
            }
            Modifier4 input = Pointer.pointerInputWithKeys(sized, Boolean.valueOf(this.enabled), Float.valueOf(cellPx),
                    (LampsBoardInput) handler);
            // The cursor cell (keyboard) is ringed only while the board takes input; the ring comes after the pointer
            // input, so that the press that moves the cursor keeps its pointer input node.
            Integer cursor = this.enabled ? (Integer) this.dragCell.getValue() : null;
            Modifier4 ringed = HighlightModifiers.applyHighlight(input, cursor, n, n, this.theme.accent);
            ActionCallback draw = new ActionCallback(this.board, cellPx, (List) labels, this.theme, drawState,
                    this.animation, (byte) 0);
            Draw.canvas(ringed, draw, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
