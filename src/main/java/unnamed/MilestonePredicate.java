package unnamed;

import java.util.List;

/**
 * The arrows board's animation selector (kind 28, ArrowLevel.Content's BoardAnimator predicate): given a milestone
 * group's index, whether the board has cleared at least milestones[index] arrows, so that group's cells play their
 * animation once the milestone is reached.
 */
public final class MilestonePredicate implements qn0 {
    public final PuzzleSubstate23 board;
    public final List milestones;
    public final byte kind;

    public MilestonePredicate(PuzzleSubstate23 board, List milestones, byte kind) {
        this.board = board;
        this.milestones = milestones;
        this.kind = kind;
    }

    @Override
    public Object i(Object index) {
        int group = ((Number) index).intValue();
        return group >= 0 && group < milestones.size()
                && board.cleared.size() >= ((Number) milestones.get(group)).intValue();
    }
}
