package unnamed;

import java.util.Set;

/**
 * Tutorial step goals (board -> whether the player has reached it), chosen by kind:
 * 15: the loop board's goal: a BoardState3 with the target board's edges (lines and crosses; the move count and
 * the rest of the state may differ);
 * 19: the mini crossword's slip step, last check: the letters are the filled board's again (the Z cleared),
 * MiniCrossword.matchesPuzzle over the filled cells.
 */
public final class StepMapper implements qn0 {
    public final byte kind;
    public final Object target;

    public StepMapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object i(Object board) {
        switch (this.kind) {
            case 15:
                return board instanceof BoardState3
                        && ObjectsUtil.areEqual(((BoardState3) this.target).edges, ((BoardState3) board).edges);
            case 19:
                return board instanceof ItemState && MiniCrossword.matchesPuzzle((ItemState) board, (Set) this.target);
            default:
                throw new IllegalArgumentException("StepMapper has no kind " + this.kind);
        }
    }
}
