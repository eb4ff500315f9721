package unnamed;

/**
 * A game of the collection under the name TentsGame gives it.
 */
public interface PuzzleGame extends GameType {
}
