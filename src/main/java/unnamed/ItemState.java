package unnamed;

/**
 * The state of one puzzle as a game holds it. The game files name its two members differently:
 * the move count is getIndex or getMoves, the solved test isReady, isSolved or isComplete; each
 * name leads to the next, so a state defines any one of them.
 */
public interface ItemState extends GameStateBase {
    /** Moves made so far. */
    default int getIndex() {
        return getMoves();
    }

    default int getMoves() {
        return getIndex();
    }

    /** Whether the puzzle is solved. */
    default boolean isReady() {
        return isSolved();
    }

    default boolean isSolved() {
        return isComplete();
    }

    /** The game screen's name for the move count. */
    default int stepCount() {
        return getMoves();
    }

    default boolean isComplete() {
        return isReady();
    }

    default boolean isFinished() {
        return isReady();
    }

    default boolean isCompleted() {
        return isReady();
    }

    /** Whether the puzzle is lost (no tries left); most games can't be lost. */
    default boolean isHidden() {
        return false;
    }
}
