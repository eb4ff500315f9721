package unnamed;

/**
 * The atoms board's hint target (BondHintContent variant 0, kind 3; given to RectUtils.chainModifier, which asks it
 * for the rectangle the shown hint covers): the atoms board's hints light atoms (their indices, as PairRules.toHint
 * gives them), so the rectangle is the union of the hinted atoms' squares on a board of that size (size x size
 * squares over the target's width and height); null when no hinted atom is on the board. As CellRectFunction kind 0
 * does for boards whose hints name squares.
 */
public final class ShapeBoardCallback implements Function2 {
    public final AtomsState board;
    public final byte kind;

    public ShapeBoardCallback(AtomsState board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sizeArg, Object highlightArg) {
        long packed = ((PackedSize) sizeArg).packed;
        BoardHighlight highlight = (BoardHighlight) highlightArg;
        int squares = Math.max(1, this.board.size);
        float cellWidth = (float) (int) (packed >> 32) / squares;
        float cellHeight = (float) (int) packed / squares;
        java.util.LinkedHashSet hinted = new java.util.LinkedHashSet(highlight.strong);
        hinted.addAll(highlight.soft);
        Rect2 merged = null;
        for (Object item : hinted) {
            int index = ((Number) item).intValue();
            if (index < 0 || index >= this.board.atoms.size()) {
                continue;
            }
            Atom atom = (Atom) this.board.atoms.get(index);
            Rect2 square = new Rect2(atom.col * cellWidth, atom.row * cellHeight, (atom.col + 1) * cellWidth, (atom.row + 1) * cellHeight);
            merged = merged == null ? square : RectUtils.unionRect(merged, square);
        }
        return merged;
    }
}
