package unnamed;

/**
 * A game of the collection under the name TentsGame gives it.
 */
public interface PuzzleGame extends GameType {
    /** The next hint for the board (the game's own state), or null. */
    Explanation findHint(Object puzzle);

    /** The game's board, playable when enabled; moves go to onChange. */
    void drawGame(PuzzleState puzzle, BoardCallback onChange, boolean enabled, ComposeContext composer, int changed);
}
