package unnamed;

import java.util.Set;

/**
 * A board whose cells the player fills, crosses out or marks (SwitchPredicate kind 13 asks whether every cell of a
 * group is one of the three): filled, crossed and marked are the cell indices in each state.
 * Guess: no file builds one; the members are those kind 13 reads.
 */
public final class CellMarksBoard {
    public final Set filled;
    public final Set crossed;
    public final Set marked;

    public CellMarksBoard(Set filled, Set crossed, Set marked) {
        this.filled = filled;
        this.crossed = crossed;
        this.marked = marked;
    }

    public boolean isFilled(int cell) {
        return filled.contains(cell);
    }

    public boolean isCrossed(int cell) {
        return crossed.contains(cell);
    }
}
