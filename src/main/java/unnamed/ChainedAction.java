package unnamed;

/**
 * The levels screen's play action (PuzzleScreenContent, LevelsRoute): (level, game id) plays that puzzle of the
 * level: the play mode becomes Levels and the route the puzzle's PlayRoute for that level (its difficulty and seed
 * come from the level entry when the route is shown). The first commit's ScreenLambda kind 0 is this class (same
 * constructor types; it starts LevelLoader.kt on the scope instead); ScreenLambda stays out (see README), so this stands in.
 */
public final class ChainedAction implements Function2 {
    public final CoroutineScope2 scope;
    public final ProgressRepository store;
    public final LevelProgressCompanion progress;
    public final MutableState modeState;
    public final MutableState selectedState;

    public ChainedAction(CoroutineScope2 scope, ProgressRepository store, LevelProgressCompanion progress, MutableState modeState,
            MutableState selectedState) {
        this.scope = scope;
        this.store = store;
        this.progress = progress;
        this.modeState = modeState;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object levelArg, Object gameIdArg) {
        int level = ((Number) levelArg).intValue();
        String gameId = (String) gameIdArg;
        Difficulty difficulty = Difficulty.values()[0];
        for (Object item : this.progress.levelsFor(level)) {
            LevelEntry entry = (LevelEntry) item;
            if (entry.gameId.equals(gameId) && entry.difficulty != null) {
                difficulty = entry.difficulty;
                break;
            }
        }
        this.modeState.setValue(GameMode.LEVELS);
        this.selectedState.setValue(new PlayRoute(gameId, difficulty, null, 0L, Integer.valueOf(level), false, false, 12));
        return kotlin.Unit.INSTANCE;
    }
}
