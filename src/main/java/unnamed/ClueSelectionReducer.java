package unnamed;

import java.util.List;

/**
 * Mode 0 applies the swap and returns the new state. Any other mode returns whether the state
 * already reflects the swap.
 */
public final class ClueSelectionReducer implements SuspendFunction1 {
    public final byte mode;
    public final ClueSwap swap;

    /** The Shikaku hint's step (ShikakuPuzzle.toHint); null in the clue-swap form. */
    public final HintStep step;

    public ClueSelectionReducer(ClueSwap swap, byte mode) {
        this.mode = mode;
        this.swap = swap;
        this.step = null;
    }

    /**
     * The Shikaku hint's move (mode 0: the board with the step's rectangle placed, or a mistake's taken off) and
     * check (other modes: the board shows that).
     */
    public ClueSelectionReducer(HintStep step, byte mode) {
        this.mode = mode;
        this.swap = null;
        this.step = step;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        boolean result = true;
        ClueSwap swap = this.swap;
        if (this.step != null) {
            GridConfig board = (GridConfig) arg;
            Block block = this.step.block;
            boolean mistake = "mistake".equals(this.step.kind);
            if (mode == 0) {
                return mistake ? board.withoutBlock(block) : board.render(block);
            }
            return mistake != board.blocks.contains(block);
        }
        ReducerState state = (ReducerState) arg;
        switch (mode) {
            case 0:
                {
                    // Drop the removed clue and add the new one
                    ClueListState current = (ClueListState) state;
                    List clues = current.clues;
                    Clue removed = swap.removed;
                    if (removed != null && clues.contains(removed)) {
                        // The version is bumped only when a clue is actually removed.
                        current = ClueListState.copy(current, CollectionUtils.minus(clues, removed), current.version + 1);
                    }
                    Clue added = swap.added;
                    // An added clue that is already present is not added twice. If nothing
                    // changes, the same state instance is returned.
                    return added != null && !current.clues.contains(added) ? current.withClue(added) : current;
                }
            default:
                {
                    // True when the swap is already reflected in the state
                    List clues = ((ClueListState) state).clues;
                    Clue added = swap.added;
                    // The result is true only when added is null or present, and removed is null
                    // or absent.
                    if (added == null || clues.contains(added)) {
                        Clue removed = swap.removed;
                        if (removed != null && clues.contains(removed)) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
        }
    }
}
