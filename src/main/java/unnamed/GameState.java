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
    /** The saved form's names: target = setCount, lastWrong = notASet, lastRepeat = alreadyFound. */
    public final int target;
    public final boolean lastWrong;
    public final boolean lastRepeat;
    /**
     * The card grid's names: cells = items = cards, markedCells = selected; the found-sets row's names
     * (LayoutLambda kind 2): columnCount = setCount (one tile per set), grids = found (each a list of card indices).
     */
    public final List cells;
    public final List items;
    public final List markedCells;
    public final int columnCount;
    public final List grids;
    /** Element serializers by descriptor slot (cards, found, selected, lastPick), made on first use. */
    public static final LazySerializer[] serializers = {lazy(() -> new ListCodec(CardSerializer.INSTANCE)), null,
            lazy(() -> new ListCodec(new ListCodec(IntSerializer.INSTANCE))), lazy(() -> new ListCodec(IntSerializer.INSTANCE)),
            null, null, lazy(() -> new ListCodec(IntSerializer.INSTANCE)), null};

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
        this.target = setCount;
        this.lastWrong = notASet;
        this.lastRepeat = alreadyFound;
        this.cells = cards;
        this.markedCells = selected;
        this.items = cards;
        this.columnCount = setCount;
        this.grids = found;
    }

    /**
     * The decoder's form: bits 0-3 of seen flag cards, target, found and selected (required); the
     * flags, the last pick and the moves default to false, empty and 0.
     */
    public GameState(int seen, List cards, int target, List found, List selected, boolean lastWrong, boolean lastRepeat,
            List lastPick, int moves) {
        this(checked(seen, cards), target, found, selected, (seen & 16) != 0 && lastWrong, (seen & 32) != 0 && lastRepeat,
                (seen & 64) != 0 ? lastPick : java.util.Collections.emptyList(), (seen & 128) != 0 ? moves : 0);
    }

    private static List checked(int seen, List cards) {
        if ((seen & 15) != 15) {
            throw new IllegalArgumentException("SetsState is missing a required field (seen mask " + seen + ")");
        }
        return cards;
    }

    private static LazySerializer lazy(java.util.function.Supplier make) {
        return new LazySerializer() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object getValue() {
                if (!made) {
                    value = make.get();
                    made = true;
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return made;
            }
        };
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
