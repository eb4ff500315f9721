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
            // The cursor cell (keyboard) is ringed only while the board takes input.
            Integer cursor = this.enabled ? (Integer) this.dragCell.getValue() : null;
            Modifier4 ringed = HighlightModifiers.applyHighlight(sized, cursor, n, n, this.theme.accent);
            Modifier4 input = Pointer.pointerInputWithKeys(ringed, Boolean.valueOf(this.enabled), Float.valueOf(cellPx),
                    new LampsBoardInput(this.enabled, this.sink, this.dragCell, cellPx, n));
            ActionCallback draw = new ActionCallback(this.board, cellPx, (List) labels, this.theme, drawState,
                    this.animation, (byte) 0);
            Draw.canvas(input, draw, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
