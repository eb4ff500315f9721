package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The training screens' one-argument callbacks. Kind 4 (a technique picked on the summary):
 * opens that technique of the route's puzzle; the technique screen itself is not opened from a
 * hint, and its listFromHint keeps whether the summary was (backRoute hands it back as the summary's fromHint). Kind 5
 * (a technique or the final board passed): adds "<puzzle id>|<key>" to the stored "training_passed" set, on the given
 * scope.
 */
public final class TechniqueCallback implements Func1 {
    public final byte kind;
    public final PuzzleBoard training;
    public final TrainingState route;
    public final MutableValue routeState;
    public final CoroutineScope2 scope;
    public final TrainingPrefs prefs;

    public TechniqueCallback(PuzzleBoard training, TrainingState route, MutableValue routeState, byte kind) {
        this.kind = kind;
        this.training = training;
        this.route = route;
        this.routeState = routeState;
        this.scope = null;
        this.prefs = null;
    }

    public TechniqueCallback(CoroutineScope2 scope, TrainingPrefs prefs, PuzzleBoard training, byte kind) {
        this.kind = kind;
        this.training = training;
        this.route = null;
        this.routeState = null;
        this.scope = scope;
        this.prefs = prefs;
    }

    @Override
    public Object invoke(Object key) {
        if (kind == 4) {
            routeState.setValue(new TrainingState((String) key, false, route.puzzle, route.fromHint));
            return kotlin.Unit.INSTANCE;
        }
        String entry = training.puzzle.getId() + "|" + key;
        DataStore store = prefs.store;
        CoreDefaults.launch(scope, null, (kotlin.jvm.functions.Function2) (receiver, continuation) ->
                store.updateStringSet("training_passed", current -> {
                    Set<String> next = new LinkedHashSet<>((Set<String>) current);
                    next.add(entry);
                    return next;
                }, (kotlin.coroutines.Continuation) continuation), 3);
        return kotlin.Unit.INSTANCE;
    }
}
