/*
 * A no-argument callback over two mutable states, with behaviour chosen by kind. Most kinds reset
 * both, state to null and shown to null or an empty collection. Kind 1 navigates back, and kind 8
 * flips a Boolean. Kinds 2 and 3 leave both states alone and compute a value from a set of keys in
 * state and a key-to-id map in shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PuzzleAction implements NoArgFunction {
    public final byte kind;
    public final MutableState state;
    public final MutableState shown;

    public PuzzleAction(MutableState state, MutableState shown, byte kind) {
        this.kind = kind;
        this.state = state;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        EmptyCollection empty = EmptyCollection.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        GameSelection selection = null;
        MutableState shown = this.shown;
        MutableState state = this.state;
        // Kinds 0 and 7 set shown to null; kinds 4, 5, 6 and any unlisted kind set it to the empty
        // collection.
        switch (kind) {
            case 0:
                {
                    CaseZeroOwner owner = CaseZeroOwner.INSTANCE;
                    state.setValue(null);
                    shown.setValue(null);
                    return unit;
                }
            case 1:
                {
                    Route value = (Route) state.getValue();
                    // Back: a training opened from a game's hint returns to the route saved in
                    // shown; any other route goes to its back route (as RunnableTask kind 5).
                    state.setValue(value instanceof TrainingState && ((TrainingState) value).fromHint ? (Route) shown.getValue() : RouteUtils.normalizeRoute(value));
                    return unit;
                }
            case 2:
                {
                    // Maps each key through the names map, drops keys with no entry, and returns
                    // the names as a set.
                    Iterable keys = (Iterable) (Set) state.getValue();
                    Map names = (Map) shown.getValue();
                    ArrayList list = new ArrayList<>();
                    for (String key : (Iterable<String>) keys) {
                        String name = (String) names.get(key);
                        if (name != null) {
                            list.add(name);
                        }
                    }
                    return CollectionOps.toSet(list);
                }
            case 3:
                // Returns a selection for the first key whose mapped id names a registered game,
                // with the difficulty taken from the key's second "|"-separated part, so "x|hard"
                // passes "hard" to byName; if no key resolves, the result is null.
                for (String key : (Set<String>) state.getValue()) {
                    List games = GameRegistry.registeredGames;
                    String gameId = (String) ((Map) shown.getValue()).get(key);
                    GameType game;
                    GameSelection candidate;
                    if (gameId != null && (game = GameRegistry.findById(gameId)) != null) {
                        String difficultyText = (String) ListFactory.split(key, new String[]{"|"}).get(1);
                        Difficulty.Companion.getClass();
                        Difficulty difficulty = Difficulty.Companion.byName(difficultyText);
                        candidate = new GameSelection(game, difficulty);
                    } else {
                        candidate = null;
                    }
                    if (candidate != null) {
                        selection = candidate;
                        break;
                    }
                }
                return selection;
            case 4:
                {
                    CaseFourOwner owner = CaseFourOwner.INSTANCE;
                    state.setValue(null);
                    shown.setValue(empty);
                    return unit;
                }
            case 5:
                {
                    CaseFiveOwner owner = CaseFiveOwner.INSTANCE;
                    state.setValue(null);
                    shown.setValue(empty);
                    return unit;
                }
            case 6:
                {
                    CaseSixOwner owner = CaseSixOwner.INSTANCE;
                    state.setValue(null);
                    shown.setValue(empty);
                    return unit;
                }
            case 7:
                {
                    CaseSevenOwner owner = CaseSevenOwner.INSTANCE;
                    state.setValue(null);
                    shown.setValue(null);
                    return unit;
                }
            case 8:
                // Flips the Boolean held in state and clears shown.
                state.setValue(!(Boolean) state.getValue());
                shown.setValue(null);
                return unit;
            default:
                {
                    DefaultCaseOwner owner = DefaultCaseOwner.INSTANCE;
                    state.setValue(null);
                    shown.setValue(empty);
                    return unit;
                }
        }
    }
}
