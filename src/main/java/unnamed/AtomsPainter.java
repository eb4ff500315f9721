package unnamed;

import java.util.Set;

/**
 * Draws the atoms board (BondHintContent variant 0; squares of cellSize px from the top left): the bonds and the
 * atoms with their numbers as the plain atoms board draws them (GameBoardDraw kind 1, in the board's accent), the
 * last changed pair (secondState) redrawn over them in the accent, a ring round the selected atom (firstState),
 * grown by the focus animation, then the hint (highlight: atom indices, as PairRules.toHint lights them): a ring
 * round each hinted atom in the hint colour at the pulse's alpha. GUESS: the body stands in no file; the set,
 * the font size and the text measurer are kept with the captures (GameBoardDraw draws the numbers itself).
 */
public final class AtomsPainter implements qn0 {
    public final BoardInfo boardInfo;
    public final float cellSize;
    public final AtomsState board;
    public final BoardHighlight highlight;
    public final long hintColor;
    public final LazyValue2 pulse;
    public final pt1 firstState;
    public final pt1 secondState;
    public final ListItemAnimState animState;
    public final Set set;
    public final float fontSize;
    public final r43 measurer;

    public AtomsPainter(BoardInfo boardInfo, float cellSize, AtomsState board, BoardHighlight highlight, long hintColor, LazyValue2 pulse,
            pt1 firstState, pt1 secondState, ListItemAnimState animState, Set set, float fontSize, r43 measurer) {
        this.boardInfo = boardInfo;
        this.cellSize = cellSize;
        this.board = board;
        this.highlight = highlight;
        this.hintColor = hintColor;
        this.pulse = pulse;
        this.firstState = firstState;
        this.secondState = secondState;
        this.animState = animState;
        this.set = set;
        this.fontSize = fontSize;
        this.measurer = measurer;
    }

    @Override
    public Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        AtomsState board = this.board;
        float cell = this.cellSize;
        long accent = this.boardInfo.accent;
        new GameBoardDraw((byte) 1, board, accent).i(scope);
        Object changed = this.secondState.getValue();
        if (changed instanceof Integer && (Integer) changed >= 0 && (Integer) changed < board.pairs.size()) {
            Pair2 pair = (Pair2) board.pairs.get((Integer) changed);
            long start = PairRules.atomCenter(0L, cell, (Atom) board.atoms.get(pair.first));
            long end = PairRules.atomCenter(0L, cell, (Atom) board.atoms.get(pair.second));
            int weight = ((Number) board.counts.get((Integer) changed)).intValue();
            PairRules.drawLink(scope, start, end, true, weight, 0.18f * cell, 0.08f * cell, accent);
        }
        Object selected = this.firstState.getValue();
        if (selected instanceof Integer && (Integer) selected >= 0 && (Integer) selected < board.atoms.size()) {
            long center = PairRules.atomCenter(0L, cell, (Atom) board.atoms.get((Integer) selected));
            float grow = this.animState != null ? this.animState.focusAnim.getValue() : 1.0f;
            scope.drawCircle(accent, 0.46f * cell * grow, center, 1.0f, new StrokeStyle(0.06f * cell, 0.0f, 0, 0, 30));
        }
        BoardHighlight hint = this.highlight;
        if (hint != null && !hint.isEmpty()) {
            // The board's hints light atoms (indices, PairRules.toHint): each hinted atom gets a glowing ring.
            float alpha = Math.max(0.0f, Math.min(1.0f, ((Number) this.pulse.getValue()).floatValue()));
            java.util.LinkedHashSet hinted = new java.util.LinkedHashSet(hint.strong);
            hinted.addAll(hint.soft);
            for (Object item : hinted) {
                int index = ((Number) item).intValue();
                if (index >= 0 && index < board.atoms.size()) {
                    long center = PairRules.atomCenter(0L, cell, (Atom) board.atoms.get(index));
                    scope.drawCircle(this.hintColor, 0.5f * cell, center, alpha, new StrokeStyle(0.08f * cell, 0.0f, 0, 0, 30));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
