package unnamed;

/**
 * The move of a mini crossword word hint (MiniCrossword, kind 22): writes the answer into the word's squares
 * (answer.charAt(i) into word.cells[i]) and puts the cursor on the word's first square, facing its way, as
 * ValidationRule kind 2 does for a one-letter hint. The same board comes back when every letter is already in.
 */
public final class WordHintAction implements SuspendFunction1 {
    public final GlyphSpec word;
    public final String answer;
    public final HintInfo hint;
    public final byte kind;

    public WordHintAction(GlyphSpec word, String answer, HintInfo hint, byte kind) {
        this.word = word;
        this.answer = answer;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object v) {
        Puzzle board = (Puzzle) v;
        Puzzle next = board;
        int[] cells = this.word.cells;
        for (int i = 0; i < cells.length && i < this.answer.length(); i++) {
            next = next.withLetter(cells[i], this.answer.charAt(i));
        }
        if (next == board) {
            return board;
        }
        return Puzzle.copy(next, null, Integer.valueOf(cells[0]), this.word.across, 0, 207);
    }
}
