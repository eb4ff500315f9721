package unnamed;

/** GameAction under the short name SquareTapHandler types its key actions by; the mini crossword's actions are both. */
public interface yo1 extends GameAction {
}
