package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of clues with a version that counts its edits (ClueSelectionReducer's state). */
public final class ClueListState implements ReducerState {
    public final List clues;
    public final int version;

    public ClueListState(List clues, int version) {
        this.clues = clues;
        this.version = version;
    }

    public static ClueListState copy(ClueListState state, List clues, int version) {
        return new ClueListState(clues, version);
    }

    /** The list with clue added at the end, one edit more. */
    public ClueListState withClue(Clue clue) {
        ArrayList next = new ArrayList(clues);
        next.add(clue);
        return new ClueListState(Collections.unmodifiableList(next), version + 1);
    }
}
