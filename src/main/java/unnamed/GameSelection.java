/*
 * Pairs a game with the difficulty it was saved at, as a value object. Both fields are required
 * and fixed at construction. equals, hashCode and toString cover exactly these two fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A game in progress to continue from Home: the game and the difficulty of its saved board.
 */
public final class GameSelection {
    public final GameType game;
    public final Difficulty difficulty;

    public GameSelection(GameType game, Difficulty difficulty) {
        // getClass on a null argument throws NullPointerException, so neither field is ever null.
        game.getClass();
        difficulty.getClass();
        this.game = game;
        this.difficulty = difficulty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameSelection)) {
            return false;
        }
        GameSelection other = (GameSelection) obj;
        // The game is compared with equals but the difficulty by identity, so two equal but
        // distinct Difficulty instances make unequal selections.
        return game.equals(other.game) && difficulty == other.difficulty;
    }

    @Override
    public int hashCode() {
        return Objects.hash(game, difficulty);
    }

    @Override
    public String toString() {
        return "GameSelection(game=" + game + ", difficulty=" + difficulty + ")";
    }
}
