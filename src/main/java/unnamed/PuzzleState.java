package unnamed;

/**
 * A puzzle state under the name the later games give it; the same members as ItemState (Companion too).
 */
public interface PuzzleState extends ItemState {
}
