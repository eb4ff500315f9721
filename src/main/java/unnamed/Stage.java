package unnamed;

import java.util.List;

/**
 * One puzzle kind: creates states from a seed and difficulty and renders its own UI.
 */
public interface Stage extends GameType {
    String getId();
    String getTitle();
    String getName();
    PuzzleState create(long seed, Difficulty difficulty);

    default boolean isEnabled() {
        return true;
    }

    long getTimeLimit();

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

    List getCards();

    default HintResult getLayout(PuzzleState state) {
        if (state == null) {
            throw null;
        }
        return null;
    }

    void select(PuzzleState state, ChangeListener onAction, boolean disabled, Composer c, int changed);

    default List getDefaults() {
        return EmptyLists.LIST;
    }

    List getLabels();
    void draw(ViewModifier modifier, Composer composer, int changed);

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
