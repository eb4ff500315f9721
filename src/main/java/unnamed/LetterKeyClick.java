package unnamed;

/**
 * A letter key's click under the codeword grid (kind 1, CrosswordGrid): puts that letter on the
 * selected number, or takes it out when the number holds it (PuzzleSubstate04.withValue: one move; nothing
 * when the number was given) and
 * hands the board to onCellClick. Clickable calls it with no argument; the key is clickable only
 * while a number is selected.
 */
public final class LetterKeyClick implements Callback, kotlin.jvm.functions.Function0 {
    public final PuzzleSubstate04 board;
    public final Integer selected;
    public final int letterIndex;
    public final SuspendFunction1 onCellClick;
    public final byte kind;

    public LetterKeyClick(PuzzleSubstate04 board, Integer selected, int letterIndex, SuspendFunction1 onCellClick, byte kind) {
        this.board = board;
        this.selected = selected;
        this.letterIndex = letterIndex;
        this.onCellClick = onCellClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (selected != null) {
            // The letter the number already holds is taken out again (the walkthrough's "Tapping the letter again
            // takes it out").
            boolean held = ((Number) board.letters.get(selected - 1)).intValue() == letterIndex;
            PuzzleSubstate04 next = board.withValue(selected, held ? -1 : letterIndex);
            if (next != board) {
                onCellClick.invoke(next);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
