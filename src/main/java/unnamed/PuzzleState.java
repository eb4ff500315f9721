package unnamed;

/**
 * A puzzle state under the name the later games give it; the same members as ItemState (Companion too).
 */
public interface PuzzleState extends ItemState {
    /** The solved test under the Kings board's name (every row, column and region has its one king). */
    default boolean isValid() {
        return isSolved();
    }
}
