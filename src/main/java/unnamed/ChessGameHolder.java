/*
 * Extends ModifierVisitor with one accessor that returns a ChessGame.
 */
package unnamed;

public interface ChessGameHolder extends ModifierVisitor {
    ChessGame getGame();
}
