package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The play route's content (PuzzleScreenContent): the game screen (ResetHelper.drawGameScreen) for the route's game,
 * difficulty and seed, with the route's callbacks: leaving goes back (PuzzleTopBar.back), a solve of a dated puzzle
 * is added to the completions, the next actions after a solve lead to their routes (today's puzzle, a daily, a
 * random board, a level, home), another day or difficulty replays the game there, and the hint's "learn this"
 * opens the technique's training. GUESS: no file shows this content; which callback does what follows the names
 * drawGameScreen gives them; the optional ones (share, statistics, hint request, solved dismiss) are left out.
 */
public final class PuzzleRouteContent implements Function2 {
    public final Game game;
    public final long seed;
    public final Route screen;
    public final Integer levelNumber;
    public final CoroutineScope2 scope;
    public final ProgressRepository store;
    public final String puzzleCode;
    public final MutableState selectedState;
    public final Difficulty difficulty;
    public final MutableState listState;
    public final LevelProgressCompanion progress;
    public final List ids;
    public final java.util.HashSet idSet;
    public final List nextActions;
    public final MutableState modeState;
    public final boolean ready;
    public final MutableState extraA;
    public final MutableState extraB;
    public final MutableState hoverState;
    public final MutableState dateState;
    public final MutableState pairState;

    public PuzzleRouteContent(Game game, long seed, Route screen, Integer levelNumber, CoroutineScope2 scope, ProgressRepository store,
            String puzzleCode, MutableState selectedState, Difficulty difficulty, MutableState listState, LevelProgressCompanion progress,
            List ids, java.util.HashSet idSet, List nextActions, MutableState modeState, boolean ready, MutableState extraA,
            MutableState extraB, MutableState hoverState, MutableState dateState, MutableState pairState) {
        this.game = game;
        this.seed = seed;
        this.screen = screen;
        this.levelNumber = levelNumber;
        this.scope = scope;
        this.store = store;
        this.puzzleCode = puzzleCode;
        this.selectedState = selectedState;
        this.difficulty = difficulty;
        this.listState = listState;
        this.progress = progress;
        this.ids = ids;
        this.idSet = idSet;
        this.nextActions = nextActions;
        this.modeState = modeState;
        this.ready = ready;
        this.extraA = extraA;
        this.extraB = extraB;
        this.hoverState = hoverState;
        this.dateState = dateState;
        this.pairState = pairState;
    }

    private CalendarDate routeDay() {
        return this.screen instanceof PlayRoute ? ((PlayRoute) this.screen).day : null;
    }

    private void play(String gameId, Difficulty difficulty, CalendarDate day, long seed, Integer level) {
        this.selectedState.setValue(new PlayRoute(gameId, difficulty != null ? difficulty : this.difficulty, day, seed, false, level, false, false));
    }

    /** Where a next action leads. */
    void follow(NextAction action) {
        String id = this.game.getId();
        switch (action.type) {
            case TODAY:
                play(action.gameId != null ? action.gameId : id, action.difficulty, (CalendarDate) this.dateState.getValue(), 0L, null);
                return;
            case DAILY:
                play(id, action.difficulty, routeDay(), 0L, null);
                return;
            case RANDOM:
                play(id, action.difficulty, null, new Random().nextLong(), null);
                return;
            case LEVEL:
                if (action.gameId != null) {
                    play(action.gameId, action.difficulty, null, 0L, action.level);
                } else {
                    this.selectedState.setValue(new LevelsRoute(action.level));
                }
                return;
            default:
                this.selectedState.setValue(HomeRoute.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final String id = this.game.getId();
        SuspendFunction1 onDismiss = new SuspendFunction1() {
            @Override
            public Object invoke(Object ignored) {
                PuzzleTopBar.back(PuzzleRouteContent.this.hoverState, PuzzleRouteContent.this.screen, PuzzleRouteContent.this.selectedState);
                return kotlin.Unit.INSTANCE;
            }
        };
        Function2 onSolve = new Function2() {
            @Override
            public Object invoke(Object saved, Object continuation) {
                CalendarDate day = routeDay();
                if (day != null) {
                    List done = (List) PuzzleRouteContent.this.listState.getValue();
                    Completion completion = new Completion(id, PuzzleRouteContent.this.difficulty, day);
                    if (done == null || !done.contains(completion)) {
                        ArrayList next = done == null ? new ArrayList() : new ArrayList(done);
                        next.add(completion);
                        PuzzleRouteContent.this.listState.setValue(next);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        Function2 onSelectDate = new Function2() {
            @Override
            public Object invoke(Object day, Object ignored) {
                play(id, PuzzleRouteContent.this.difficulty, (CalendarDate) day, 0L, null);
                return kotlin.Unit.INSTANCE;
            }
        };
        Action2 onSelectDifficulty = new Action2() {
            @Override
            public Object Content(Object p1, Object p2, Object p3, Object p4, Object p5) {
                if (p1 instanceof Difficulty) {
                    play(id, (Difficulty) p1, routeDay(), PuzzleRouteContent.this.seed, PuzzleRouteContent.this.levelNumber);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        SuspendFunction1 onNext = new SuspendFunction1() {
            @Override
            public Object invoke(Object action) {
                if (action instanceof NextAction) {
                    follow((NextAction) action);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        SuspendFunction1 onLearn = new SuspendFunction1() {
            @Override
            public Object invoke(Object technique) {
                PuzzleRouteContent.this.selectedState.setValue(new TrainingState(technique != null ? technique.toString() : null, true, id, false));
                return kotlin.Unit.INSTANCE;
            }
        };
        ResetHelper.drawGameScreen((GameType) this.game, this.difficulty, (CalendarDate) this.dateState.getValue(), this.seed, onDismiss,
                onSolve, onSelectDate, onSelectDifficulty, this.nextActions, onNext, null, null, Boolean.valueOf(this.ready), null,
                Boolean.FALSE, false, null, onLearn, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
