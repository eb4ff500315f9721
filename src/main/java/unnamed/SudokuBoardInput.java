package unnamed;

/**
 * The play board's actions for SudokuGridContent (built from SudokuPuzzle.select's values), each handing the next
 * board to onChange: kind 0 a cell tap selects the cell; kind 1 onInput(cell, digit, notes) pencils the digit in notes
 * mode, else places it, or clears it when the cell already holds it ("Tap the digit again to clear it", the how-to);
 * kind 2 a tap nothing else hears; kind 3 a cell's animation scale (0, at rest: the digit centred, notes full size; nothing animates it in play).
 * GUESS: no file holds these for the play screen.
 */
public final class SudokuBoardInput implements SuspendFunction1, Supplier, Function3 {
    public final SudokuBoard board;
    public final ChangeListener onChange;
    public final int kind;

    public SudokuBoardInput(SudokuBoard board, ChangeListener onChange, int kind) {
        this.board = board;
        this.onChange = onChange;
        this.kind = kind;
    }

    /** The board colours of the app colours, the puzzle's paper behind (GUESS). */
    static BoardInfo info(AppColors colors, long paper) {
        return new BoardInfo(paper, colors.surface, colors.cellColor, colors.textPrimary, colors.textSecondary,
                colors.primary, colors.onPrimary, colors.highlight, colors.outline, colors.error, colors.secondary,
                Color2.withAlpha(0.25f, Color2.BLACK));
    }

    /** A text measurer on the glyph engine's fonts and density. */
    static TextLayoutFactory measurer(TextEngine glyphs) {
        return new TextLayoutFactory(glyphs.fontFamilyResolver, new ScreenDensity(glyphs.density, glyphs.fontScale),
                LayoutDirection.Ltr);
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            SudokuBoard next = board.withSelected((Integer) value);
            if (!next.equals(board)) {
                onChange.invoke(next);
            }
            return fe3.a;
        }
        return kind == 3 ? (Object) 0.0F : fe3.a;
    }

    @Override
    public Object invoke() {
        return fe3.a;
    }

    @Override
    public Object invoke(Object cellArg, Object digitArg, Object notesArg) {
        int cell = (Integer) cellArg;
        int digit = (Integer) digitArg;
        SudokuBoard next;
        if (Boolean.TRUE.equals(notesArg)) {
            next = board.toggleNote(cell, digit);
        } else {
            next = board.withValue(cell, ((Number) board.values.get(cell)).intValue() == digit ? 0 : digit);
        }
        if (next != board) {
            onChange.invoke(next);
        }
        return fe3.a;
    }
}
