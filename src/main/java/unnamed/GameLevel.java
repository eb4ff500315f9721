package unnamed;

import java.util.List;

/**
 * A game as the game screen drives it (the registry's GameType under the screen's name), with the
 * members the screen calls by its own names; each goes to what the game declares (GameTypes).
 */
public interface GameLevel extends GameType {
    /** The keyboard keys the help line lists. */
    default List getKeyHints() {
        return (List) GameTypes.call(this, "controls", "getKeyHints");
    }

    /** The walkthrough steps (empty when the game has none). */
    default List getWalkthrough() {
        return (List) GameTypes.call(this, "walkthrough", "getWalkthrough");
    }

    /** The walkthrough for a state, or null. */
    default Object walkthroughFor(GameStateBase a0) {
        return GameTypes.call(this, "walkthrough", "walkthroughFor", a0);
    }

    /** Whether two states are the same position (the game's own test, else equal once normalized). */
    default boolean isEquivalent(GameStateBase a0, GameStateBase a1) {
        if (GameTypes.has(this, "equivalent", 2)) {
            return ((Boolean) GameTypes.call(this, "equivalent", "isEquivalent", a0, a1)).booleanValue();
        }
        return normalize(a0).equals(normalize(a1));
    }

    default GameStateBase normalize(GameStateBase a0) {
        return (GameStateBase) GameTypes.call(this, "normalize", "normalize", a0);
    }

    default Object getLayout(GameStateBase a0) {
        return GameTypes.call(this, "hint", "getLayout", a0);
    }

    default void select(GameStateBase a0, o40 a1, boolean a2, lm a3, int a4) {
        GameTypes.call(this, "content", "select", a0, a1, a2, a3, a4);
    }

    default void renderIcon(qt0 a0, lm a1, int a2) {
        GameTypes.call(this, "preview", "renderIcon", a0, a1, a2);
    }
}
