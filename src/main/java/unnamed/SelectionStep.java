package unnamed;

import java.util.List;

/**
 * The clue bar's previous (direction 0) and next (direction 1) buttons of the mini crossword: moves the cursor to
 * the slot before or after the selected one (wrapping round; with none selected, to the last or the first) and hands
 * the new board to onTap. labels are the words in the order Puzzle.moveToWordStart counts them.
 */
public final class SelectionStep implements Callback0 {
    public final Callback1 onTap;
    public final Puzzle puzzle;
    public final Integer selected;
    public final List labels;
    public final byte direction;

    public SelectionStep(Callback1 onTap, Puzzle puzzle, Integer selected, List labels, byte direction) {
        this.onTap = onTap;
        this.puzzle = puzzle;
        this.selected = selected;
        this.labels = labels;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        int count = labels.size();
        if (count > 0) {
            int slot;
            if (selected == null) {
                slot = direction == 0 ? count - 1 : 0;
            } else {
                slot = (selected.intValue() + (direction == 0 ? count - 1 : 1)) % count;
            }
            onTap.invoke(puzzle.withSlot(slot));
        }
        return Unit.INSTANCE;
    }
}
