package unnamed;

/**
 * The crossword clue bar's label click (kind 25, GameScreen): turns the cursor's direction
 * (across / down) and hands the board to onTap. PuzzleBoardContent builds actions of another role
 * under this name (19 values); they are not written here.
 */
public final class BoardAction implements Producer {
    public final ActionFunction onTap;
    public final Puzzle puzzle;
    public final byte kind;

    public BoardAction(ActionFunction onTap, Puzzle puzzle, byte kind) {
        this.onTap = onTap;
        this.puzzle = puzzle;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onTap.invoke(puzzle.toggleDirection());
        return kotlin.Unit.INSTANCE;
    }
}
