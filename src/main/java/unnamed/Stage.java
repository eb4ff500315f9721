package unnamed;

import java.util.List;

/**
 * One puzzle kind: creates states from a seed and difficulty and renders its own UI.
 */
public interface Stage extends GameType {
    String getId();
    default String getTitle() {
        return (String) GameTypes.call(this, "title", "getTitle");
    }
    default String getName() {
        return (String) GameTypes.call(this, "title", "getName");
    }
    /**
     * The puzzle as the result's praise names it ("Your fastest Hard Sudoku yet."). GUESS: no game declares a
     * noun; it is the game's name.
     */
    default String noun() {
        return getName();
    }

    default PuzzleState create(long seed, Difficulty difficulty) {
        return (PuzzleState) GameTypes.call(this, "generate", "create", seed, difficulty);
    }

    default boolean isEnabled() {
        return true;
    }

    /** No time limit (0) unless the game declares one. */
    default long getTimeLimit() {
        return 0L;
    }

    /**
     * Default rejects null and returns null, meaning no resolved state is offered.
     */
    default PuzzleState resolve(PuzzleState state) {
        if (state == null) {
            throw null;
        }
        return null;
    }

    /**
     * States count as equivalent when their normalized forms are equal; both arguments must be
     * non-null.
     */
    default boolean isEquivalent(PuzzleState state1, PuzzleState state2) {
        if (state1 == null) {
            throw null;
        }
        if (state2 == null) {
            throw null;
        }
        return normalize(state1).equals(normalize(state2));
    }

    default List getCards() {
        return (List) GameTypes.call(this, "rules", "getCards");
    }

    default HintResult getLayout(PuzzleState state) {
        if (state == null) {
            throw null;
        }
        return null;
    }

    /** The board screen; routed to the game's own form of it (GameTypes "content"). */
    default void select(PuzzleState state, ChangeListener onAction, boolean disabled, Composer c, int changed) {
        GameTypes.call(this, "content", "select", state, onAction, disabled, c, changed);
    }

    default List getDefaults() {
        return EmptyLists.LIST;
    }

    default List getLabels() {
        return (List) GameTypes.call(this, "examples", "getLabels");
    }
    /** The card picture; routed to the game's own form of it (GameTypes "preview"). */
    default void draw(ViewModifier modifier, Composer composer, int changed) {
        GameTypes.call(this, "preview", "draw", modifier, composer, changed);
    }

    /**
     * Default normalization is the identity, so isEquivalent reduces to equals unless this is
     * overridden.
     */
    default PuzzleState normalize(PuzzleState state) {
        if (state == null) {
            throw null;
        }
        return state;
    }
}
