package unnamed;

import java.util.List;

/**
 * The play route's content (PuzzleScreenContent): the game screen (ResetHelper.drawGameScreen) for the route's game,
 * difficulty, day and seed. Each callback goes in the slot whose reader uses it so (ResetHelper and the classes it
 * hands them to): a saved-game lookup by the puzzle's code, the in-progress game kept or dropped (awaitMove), the
 * solve recorded (time and hints, MoveJobCoroutine), the solve's praise (MoveJobCoroutine), the next actions and
 * their handler (the results panel's game list), back (the header's leading slot), a new board (the restart
 * dialog's "New board": SavedGameUpdater, as ContinuationImpl2 label 0 launches it), the walkthrough offered flag and its recorder, the timer
 * setting, the level number (the header's "Level n"), a technique met (ResetHelper.appendHint gives the hint's id:
 * EffectJob kind 7, as StateDispatcher kind 6) and training (the how-to-play dialog's "Train").
 * GUESS: no file shows this content; the bodies are the plainest its captured values and the slots' readers imply.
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
    public final List nextActions;
    public final boolean ready;
    public final MutableState hoverState;
    public final MutableState dateState;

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
        this.nextActions = nextActions;
        this.ready = ready;
        this.hoverState = hoverState;
        this.dateState = dateState;
    }

    private CalendarDate routeDay() {
        return this.screen instanceof PlayRoute ? ((PlayRoute) this.screen).day : null;
    }

    private void play(String gameId, Difficulty difficulty, CalendarDate day, long seed, Integer level) {
        this.selectedState.setValue(new PlayRoute(gameId, difficulty != null ? difficulty : this.difficulty, day, seed, false, level, false, false));
    }

    /** Where a next action leads. */
    void follow(NextOption action) {
        String id = this.game.getId();
        switch (action.kind) {
            case PLAY:
                play(action.puzzleId != null ? action.puzzleId : id, action.difficulty, (CalendarDate) this.dateState.getValue(), 0L, null);
                return;
            case DAILY:
                play(id, action.difficulty, routeDay(), 0L, null);
                return;
            case RANDOM: {
                // A new random board, cached for the game and difficulty as "New board" deals one (Continue finds it).
                final Difficulty at = action.difficulty != null ? action.difficulty : this.difficulty;
                PlayTurnCallback.withSeed(this.scope, this.store, id, at, true, seed -> play(id, at, null, seed, null));
                return;
            }
            case LEVEL:
                if (action.puzzleId != null) {
                    play(action.puzzleId, action.difficulty, null, 0L, action.level);
                } else {
                    this.selectedState.setValue(new LevelsRoute(action.level));
                }
                return;
            default:
                // Done: Home, and the route the game was opened from is forgotten (a later back goes to its parent).
                this.hoverState.setValue(null);
                this.selectedState.setValue(HomeRoute.INSTANCE);
        }
    }

    /** Replaces the store's string set key with transform(current set). */
    private void editSet(final String key, final kotlin.jvm.functions.Function1 transform) {
        final DataStore data = this.store.getStore();
        Coroutines.launch(this.scope, null,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> data.updateStringSet(key, transform,
                        (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * The praise shown after a solve: the first commit's (StreakLambda kind 0) over the store's completions as the
     * solves before this one (Item2, its hints not kept: 0), today and this board's difficulty and day: the streak
     * headline, the one bonus line, the achievements this solve earns and the nearest goal; with the day streak as
     * it stands with this solve and the solve's share card.
     */
    Praise praiseFor(int seconds, int hints, int undos) {
        java.util.ArrayList<CalendarDate> days = new java.util.ArrayList<>();
        final java.util.ArrayList<Item2> before = new java.util.ArrayList<>();
        Object results = this.listState.getValue();
        if (results instanceof List) {
            for (Object result : (List) results) {
                if (result instanceof Completion) {
                    Completion done = (Completion) result;
                    before.add(new Item2(done.gameId, done.difficulty, done.date == null ? null : new DateValue(done.date.date),
                            done.seconds, done.count));
                    if (done.date != null) {
                        days.add(done.date);
                    }
                }
            }
        }
        CalendarDate today = (CalendarDate) this.dateState.getValue();
        CalendarDate day = routeDay();
        if (day != null) {
            days.add(day);
        }
        int streak = today == null ? 0 : StreakStats.of(days, today.date).currentStreak;
        Stage stage = this.game instanceof Stage ? (Stage) this.game : new Stage() {
            @Override
            public String getId() {
                return game.getId();
            }

            @Override
            public String getName() {
                return game.getName();
            }
        };
        SolveContext solve = new SolveContext(this.difficulty, day == null ? null : new DateValue(day.date));
        MutableValue on = new MutableValue(new DateValue(today != null ? today.date : java.time.LocalDate.now()));
        ResultState praise = (ResultState) new StreakLambda(stage, solve, () -> before, on).invoke(seconds, hints);
        return new Praise(praise.title, praise.emphasized, praise.notes, praise.details, praise.summary,
                shareCard(seconds, hints, undos, day, streak), null, null, false, streak, false);
    }

    /**
     * The solve's share card (the result card's Share): the game, difficulty and day, one green tile with the game's
     * name and time, the time, hints and undos, the day streak from 2 days (as the daily card's stats line), the tile's key.
     * GUESS: no file builds a single solve's card; its form follows ShareCards.buildDailyCard.
     */
    ShareCard shareCard(int seconds, int hints, int undos, CalendarDate day, int streak) {
        String name = this.game.getName();
        String header = "Daybook \u00b7 " + name + " \u00b7 " + this.difficulty.label
                + (day != null ? " \u00b7 " + day.date.format(java.time.format.DateTimeFormatter.ofPattern("d MMM", java.util.Locale.getDefault())) : "");
        String time = ThemeResolver.formatClock(seconds);
        List lines = java.util.Collections.singletonList(new Row(java.util.Collections.singletonList(TileFeedback.GREEN), false, " " + name + " " + time));
        String stats = "Solved in " + time + (hints > 0 ? " \u00b7 " + EnglishText.plural("hint", hints) : "")
                + (undos > 0 ? " \u00b7 " + EnglishText.plural("undo", undos) : "")
                + (streak >= 2 ? " \u00b7 " + streak + " day streak" : "");
        List key = java.util.Collections.singletonList(new ValuePair(TileFeedback.GREEN, "solved"));
        return new ShareCard(header, lines, stats, key, "", false);
    }

    /**
     * Records a solve: the completion (with its time, and its number in the set, so that a solve alike to a stored one
     * counts too) joins the store's completions; a level solve its level's solves.
     */
    void recordSolve(int seconds, int hints) {
        if (this.levelNumber != null) {
            // A level board's solve joins its level's solves (the level's progress: "Next in level", the next level).
            final LevelSolveRecord solve = new LevelSolveRecord(this.levelNumber, seconds, hints, this.game.getId());
            final ProgressRepository repository = this.store;
            Coroutines.launch(this.scope, null, (kotlin.jvm.functions.Function2) (receiver, continuation) ->
                    repository.loadLevelSolves(solve, (kotlin.coroutines.Continuation) continuation), 3);
        }
        Completion completion = new Completion(this.game.getId(), this.difficulty, routeDay());
        completion.seconds = seconds;
        final String entry = completion.encode();
        editSet("completions", current -> {
            java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) current);
            next.add(entry + "|" + next.size());
            return next;
        });
    }

    /**
     * The solve's card kept in share_cards for Statistics' Best and Last chips, through the first commit's
     * ShareCardsCoroutine: the time, hints, undos (the play's log) and bonus words (the solved board) as counted in
     * play, for the route's day and level.
     */
    void keepCard(final int seconds, final int hints, final ShareCard card, final ItemState solved, final String log) {
        final PlayRoute route = this.screen instanceof PlayRoute ? (PlayRoute) this.screen
                : new PlayRoute(this.game.getId(), this.difficulty, null, this.seed, false, this.levelNumber, false, false);
        final Game played = this.game;
        final Difficulty at = this.difficulty;
        final ProgressRepository repository = this.store;
        final Integer level = this.levelNumber;
        Coroutines.launch(this.scope, null, (kotlin.jvm.functions.Function2) (receiver, continuation) ->
                ShareCardsCoroutineKt.shareCards(played, at, seconds, hints, card, log, solved, repository, route, level,
                        (kotlin.coroutines.Continuation) continuation), 3);
    }

    /** Keeps the game in progress under the puzzle's code, or drops it (null: solved or back at the start). */
    void saveGame(final SavedGame saved) {
        final String key = this.puzzleCode;
        final SavedGamesRepository repository = new SavedGamesRepository(this.store.getStore());
        Coroutines.launch(this.scope, null, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                SavedGamesContinuationKt.storeRandomId(repository, key, saved,
                        (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * The callbacks, remembered once per play screen so their identity holds across recompositions; each reads the
     * content of the latest composition.
     */
    static final class Callbacks {
        PuzzleRouteContent content;
        CoroutineScope2 scope;
        final SuspendFunction1 loadSaved = new LoadSaved();

        /** The game in progress kept under this board's code, or null: a suspend call (the puzzle, a continuation). */
        final class LoadSaved implements SuspendFunction1, Function2 {
            @Override
            public Object invoke(Object puzzle, Object continuation) {
                return content.store.findSavedGame(content.puzzleCode, (kotlin.coroutines.Continuation) continuation);
            }
        }
        final Function2 saveGame = new Function2() {
            @Override
            public Object invoke(Object saved, Object continuation) {
                content.saveGame((SavedGame) saved);
                return kotlin.Unit.INSTANCE;
            }
        };
        final Function2 recordSolve = new Function2() {
            @Override
            public Object invoke(Object seconds, Object hints) {
                content.recordSolve(((Number) seconds).intValue(), ((Number) hints).intValue());
                return kotlin.Unit.INSTANCE;
            }
        };
        final Action2 praise = new Action2() {
            @Override
            public Object Content(Object seconds, Object hints, Object state, Object log, Object taught) {
                // The undos as ShareCardsCoroutine counts them: the steps of the play's log that an undo took back.
                int undos = 0;
                for (Object marker : PuzzleUtils.parseMarkers((String) log)) {
                    undos += ((TierFlags) marker).changed ? 1 : 0;
                }
                Praise praise = content.praiseFor(((Number) seconds).intValue(), ((Number) hints).intValue(), undos);
                content.keepCard(((Number) seconds).intValue(), ((Number) hints).intValue(), praise.share, (ItemState) state, (String) log);
                return praise;
            }
        };
        final SuspendFunction1 onNext = new SuspendFunction1() {
            @Override
            public Object invoke(Object action) {
                if (action instanceof NextOption) {
                    content.follow((NextOption) action);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        final Supplier onBack = new Supplier() {
            @Override
            public Object invoke() {
                PuzzleTopBar.back(content.hoverState, content.screen, content.selectedState);
                return kotlin.Unit.INSTANCE;
            }
        };
        final Supplier newBoard = new Supplier() {
            @Override
            public Object invoke() {
                return new ContinuationImpl2(content.scope, content.store, content.puzzleCode, (GameType) content.game,
                        content.difficulty, content.selectedState).invoke();
            }
        };
        final Supplier markOffered = new Supplier() {
            @Override
            public Object invoke() {
                final String id = content.game.getId();
                content.editSet("tutorials_offered", current -> {
                    java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) current);
                    next.add(id);
                    return next;
                });
                return kotlin.Unit.INSTANCE;
            }
        };
        final SuspendFunction1 techniqueMet = new SuspendFunction1() {
            @Override
            public Object invoke(Object hintId) {
                Coroutines.launch(content.scope, null,
                        new EffectJob(content.store.getStore(), content.game, (String) hintId, null, (byte) 7), 3);
                return kotlin.Unit.INSTANCE;
            }
        };
        final Supplier training = new Supplier() {
            @Override
            public Object invoke() {
                content.selectedState.setValue(new TrainingState(null, false, content.game.getId(), false));
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object held = composer.rememberedValue();
        if (held == Inner.empty) {
            held = new Callbacks();
            composer.updateRememberedValue(held);
        }
        Callbacks callbacks = (Callbacks) held;
        callbacks.content = this;
        // The walkthrough is offered once per game: null while the offered set loads.
        Object offered = StateCollectors.collectAsState(this.store.getTutorialsOffered(), null, composer).getValue();
        Boolean wasOffered = offered instanceof java.util.Set ? Boolean.valueOf(((java.util.Set) offered).contains(this.game.getId())) : null;
        // A level board is fixed by its level: no new board is dealt for it.
        Supplier newBoard = this.levelNumber == null ? callbacks.newBoard : null;
        // One game screen per board (keyed on its code): a new game, seed or difficulty (Next puzzle, Harder daily,
        // Random) sets out a fresh screen instead of drawing the board before under the new game.
        composer.startMovableGroup(1156356713, this.puzzleCode);
        ResetHelper.drawGameScreen((GameType) this.game, this.difficulty, routeDay(), this.seed, callbacks.loadSaved,
                callbacks.saveGame, callbacks.recordSolve, callbacks.praise, this.nextActions, callbacks.onNext,
                callbacks.onBack, newBoard, wasOffered, callbacks.markOffered, Boolean.FALSE, this.ready,
                this.levelNumber, callbacks.techniqueMet, callbacks.training, composer, 0);
        composer.endMovableGroup();
        return kotlin.Unit.INSTANCE;
    }
}
