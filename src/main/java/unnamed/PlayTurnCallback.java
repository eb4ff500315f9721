package unnamed;

import java.util.List;

/**
 * The home's "play this game" (PipesScreen hands it to the home host; the game grid calls it with the tapped
 * GameType, or a game id): it opens the game's board (a PlayRoute into the route state) in the play mode of the mode
 * state: the day's daily (DAILY), the current level's deal of that game (LEVELS: its difficulty and seed from
 * LevelProgressCompanion.levelsFor(current)), the game's training from home (TRAINING: the Training tab's cards), else a
 * random deal at the difficulty with a fresh seed. The route left
 * (home) goes into the previous-route state first, so back returns there.
 * ASSUMED: no file shows this body; scope and repository are kept but not used.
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
            route = new PlayRoute(id, this.difficulty, null, newSeed(), false, null, false, false);
        }
        if (this.previousRouteState != null) {
            this.previousRouteState.setValue(this.routeState.getValue());
        }
        this.routeState.setValue(route);
        return kotlin.Unit.INSTANCE;
    }

    private static long newSeed() {
        long seed = new java.util.Random().nextLong();
        return seed != 0L ? seed : 1L;
    }
}
