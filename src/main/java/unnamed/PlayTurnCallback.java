package unnamed;

import java.util.List;

/**
 * The home's "play this game" (PipesScreen hands it to the home host; the game grid calls it with the tapped
 * GameType, or a game id): it opens the game's board (a PlayRoute into the route state) in the play mode of the mode
 * state: the day's daily (DAILY), the current level's deal of that game (LEVELS: its difficulty and seed from
 * LevelProgressCompanion.levelsFor(current)), the game's training from home (TRAINING: the Training tab's cards), else a
 * random deal at the difficulty: the board cached for the game and difficulty (ProgressRepository.getOrCreateSeed, read
 * in the scope), so a random game left mid-way is the one Continue finds (LabelBuilder labels the same seed). The route
 * left (home) goes into the previous-route state first, so back returns there.
 * ASSUMED: no file shows this body.
 */
public final class PlayTurnCallback implements OneArgFunction {
    public final Difficulty difficulty;
    public final LevelProgressCompanion progress;
    public final CoroutineScope2 scope;
    public final MutableStateHolder modeState;
    public final MutableStateHolder dateState;
    public final MutableStateHolder routeState;
    public final Object repository;
    public final MutableStateHolder previousRouteState;

    public PlayTurnCallback(Difficulty difficulty, LevelProgressCompanion progress, CoroutineScope2 scope, MutableStateHolder modeState,
            MutableStateHolder dateState, MutableStateHolder routeState, Object repository, MutableStateHolder previousRouteState) {
        this.difficulty = difficulty;
        this.progress = progress;
        this.scope = scope;
        this.modeState = modeState;
        this.dateState = dateState;
        this.routeState = routeState;
        this.repository = repository;
        this.previousRouteState = previousRouteState;
    }

    @Override
    public Object apply(Object game) {
        String id = game instanceof GameType ? ((GameType) game).getId() : (String) game;
        Object mode = this.modeState.getValue();
        Route route;
        if (mode == GameMode.TRAINING) {
            route = new TrainingState(null, true, id, false);
        } else if (mode == GameMode.DAILY) {
            route = new PlayRoute(id, this.difficulty, (CalendarDate) this.dateState.getValue(), 0L, false, null, false, false);
        } else if (mode == GameMode.LEVELS && this.progress != null) {
            int level = this.progress.current;
            LevelEntry entry = null;
            for (Object item : (List) this.progress.levelsFor(level)) {
                if (id.equals(((LevelEntry) item).gameId)) {
                    entry = (LevelEntry) item;
                    break;
                }
            }
            route = entry != null
                    ? new PlayRoute(id, entry.difficulty, null, entry.seed, false, level, false, false)
                    : new PlayRoute(id, this.difficulty, null, newSeed(), false, level, false, false);
        } else {
            final String gameId = id;
            withSeed(this.scope, (ProgressRepository) this.repository, id, this.difficulty, false,
                    seed -> open(new PlayRoute(gameId, this.difficulty, null, seed, false, null, false, false)));
            return kotlin.Unit.INSTANCE;
        }
        open(route);
        return kotlin.Unit.INSTANCE;
    }

    private void open(Route route) {
        if (this.previousRouteState != null) {
            this.previousRouteState.setValue(this.routeState.getValue());
        }
        this.routeState.setValue(route);
    }

    /**
     * Hands open the random seed cached for the game and difficulty (fresh: a new one cached, as the restart dialog's
     * "New board" deals, SavedGameUpdater), read in scope (the store's read may suspend).
     */
    static void withSeed(CoroutineScope2 scope, final ProgressRepository repository, final String gameId,
            final Difficulty difficulty, final boolean fresh, final java.util.function.LongConsumer open) {
        Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2) (receiver, continuation) -> {
            final kotlin.coroutines.Continuation outer = (kotlin.coroutines.Continuation) continuation;
            kotlin.coroutines.Continuation then = new kotlin.coroutines.Continuation() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (!(result instanceof kotlin.Result.Failure)) {
                        open.accept(((Number) result).longValue());
                        result = kotlin.Unit.INSTANCE;
                    }
                    outer.resumeWith(result);
                }
            };
            Object seed = fresh ? repository.generateSeed(gameId, difficulty, then)
                    : repository.getOrCreateSeed(gameId, difficulty, then);
            if (seed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return seed;
            }
            open.accept(((Number) seed).longValue());
            return kotlin.Unit.INSTANCE;
        }, 3);
    }

    private static long newSeed() {
        long seed = new java.util.Random().nextLong();
        return seed != 0L ? seed : 1L;
    }
}
