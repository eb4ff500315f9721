package unnamed;

/**
 * The fill of each letter's squares in the cipher grid (CrosswordCluePanel, handed to CipherPuzzle.Grid as its cell
 * style, letter index -> StrokeStyle): the same colours the panel gives the letter's own cell in its letter row.
 * On the classic board (highlighted) the selected letter takes animStart toned by 0.55 (compact) or 0.4 and the others
 * the board's cell colour; otherwise the selected letter takes the palette's selected gradient and the others its
 * cell colour. GUESS: the body stands in no file; boardInfo and indicatorStyle are kept with the captures (the text
 * colours, MoveResolver, read them).
 */
public final class ClueHeaderContent implements ActionFunction {
    public final boolean highlighted;
    public final CipherState clueInfo;
    public final long animStart;
    public final boolean compact;
    public final BoardInfo boardInfo;
    public final Colour colors;
    public final pt1 indicatorStyle;

    public ClueHeaderContent(boolean highlighted, CipherState clueInfo, long animStart, boolean compact, BoardInfo boardInfo, Colour colors,
            pt1 indicatorStyle) {
        this.highlighted = highlighted;
        this.clueInfo = clueInfo;
        this.animStart = animStart;
        this.compact = compact;
        this.boardInfo = boardInfo;
        this.colors = colors;
        this.indicatorStyle = indicatorStyle;
    }

    @Override
    public final Object invoke(Object digit) {
        int index = ((Number) digit).intValue();
        Integer selected = this.clueInfo.selected;
        boolean isSelected = selected != null && selected.intValue() == index;
        if (this.highlighted) {
            long color = isSelected ? xs.b(this.compact ? 0.55F : 0.4F, this.animStart) : this.boardInfo.cellColor;
            return new StrokeStyle(color, color, 0L, null);
        }
        if (isSelected) {
            GradientBrush brush = this.colors.selectedStyle;
            return new StrokeStyle(brush.startColor, brush.endColor, brush.size, null);
        }
        long color = this.colors.cellColor;
        return new StrokeStyle(color, color, 0L, null);
    }
}
