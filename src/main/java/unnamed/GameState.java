package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A Sets deal in play: the cards on the board, how many sets they hold, the sets found so far
 * (each a list of card indices), the cards now selected, the flags for the last pick (not a set,
 * already found), that pick, and the move count.
 */
public final class GameState implements PuzzleState {
    public final List cards;
    public final int setCount;
    public final List found;
    public final List selected;
    public final boolean notASet;
    public final boolean alreadyFound;
    public final List lastPick;
    public final int moves;

    public GameState(List cards, int setCount, List found, List selected, boolean notASet, boolean alreadyFound,
            List lastPick, int moves) {
        this.cards = cards;
        this.setCount = setCount;
        this.found = found;
        this.selected = selected;
        this.notASet = notASet;
        this.alreadyFound = alreadyFound;
        this.lastPick = lastPick;
        this.moves = moves;
    }

    /**
     * Kotlin's copy with its defaults mask: a set bit keeps the field of state (bit 0 cards,
     * 1 setCount, 2 found, 3 selected, 4 notASet, 5 alreadyFound, 6 lastPick, 7 moves); the cards
     * and set count are always kept.
     */
    public static GameState copy(GameState state, List found, List selected, boolean notASet, boolean alreadyFound,
            List lastPick, int moves, int mask) {
        return new GameState(state.cards, state.setCount,
                (mask & 4) != 0 ? state.found : found,
                (mask & 8) != 0 ? state.selected : selected,
                (mask & 16) != 0 ? state.notASet : notASet,
                (mask & 32) != 0 ? state.alreadyFound : alreadyFound,
                (mask & 64) != 0 ? state.lastPick : lastPick,
                (mask & 128) != 0 ? state.moves : moves);
    }

    /** Every set on the board is found. */
    @Override
    public boolean isComplete() {
        return this.found.size() >= this.setCount;
    }

    @Override
    public int getMoves() {
        return this.moves;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameState)) {
            return false;
        }
        GameState that = (GameState) other;
        return this.setCount == that.setCount && this.notASet == that.notASet && this.alreadyFound == that.alreadyFound
                && this.moves == that.moves && Objects.equals(this.cards, that.cards) && Objects.equals(this.found, that.found)
                && Objects.equals(this.selected, that.selected) && Objects.equals(this.lastPick, that.lastPick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.cards, this.setCount, this.found, this.selected, this.notASet, this.alreadyFound,
                this.lastPick, this.moves);
    }

    @Override
    public String toString() {
        return "GameState(cards=" + this.cards + ", setCount=" + this.setCount + ", found=" + this.found + ", selected="
                + this.selected + ", notASet=" + this.notASet + ", alreadyFound=" + this.alreadyFound + ", lastPick="
                + this.lastPick + ", moves=" + this.moves + ")";
    }
}
