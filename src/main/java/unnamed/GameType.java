package unnamed;

/**
 * A game of the collection under its registry name: GameRegistry lists every game as a GameType,
 * and the screens hold them as Game, where all the members stand (the training screens as
 * PuzzleKind).
 */
public interface GameType extends PuzzleKind {
}
