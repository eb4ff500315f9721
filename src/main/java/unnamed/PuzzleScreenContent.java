/*
 * Renders the content for one navigation route as a composable function that takes a Composer and
 * change flags, and picks a branch by comparing the captured route with singleton routes or
 * testing its type. The constructor stores every value the branches need in final fields, and
 * invoke reads them on each recomposition. Each branch opens a replace group with its own key and
 * builds its callbacks through the composer's remember slots. A stored object is reused unless one
 * of its inputs changed or the slot still holds the EMPTY marker. The branch then passes those
 * callbacks to a screen renderer and closes the group before returning Unit. The play route also
 * works out the puzzle's difficulty, seed, code and the follow-up options offered with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Two-argument function in the Compose style: the first argument is the Composer and the second is
 * an Integer holding change flags. Every captured value sits in a final field, so changing any of
 * them needs a new instance of this class.
 */
public final class PuzzleScreenContent implements Function2 {
    /**
     * Current route. invoke tests it in a fixed order, with equals for the singleton routes and
     * instanceof for the route classes, and the first match picks the branch.
     */
    public final Route screen;
    public final StyleChoice gameMode;
    public final Func1 launchAction;
    public final CoroutineScope2 scope;
    public final SettingsRepository settings;
    public final Difficulty level;
    public final boolean showTimer;
    /**
     * Holds a GameMode. The home board loads the current level's entries for its label task only
     * when this state holds LEVELS.
     */
    public final MutableState modeState;
    public final ProgressRepository store;
    public final List games;
    public final MutableState selectedState;
    public final List entries;
    public final MutableState hoverState;
    public final Func0 stepsProvider;
    public final List puzzleIds;
    public final boolean ready;
    public final Func1 onToggle;
    public final boolean showA;
    public final Func1 onA;
    public final boolean showB;
    public final Func1 onB;
    public final MotionChoice config;
    public final Func1 startAction;
    public final Func1 endAction;
    public final ThemeChoice spec;
    public final Func1 onSelectA;
    public final Func1 onSelectB;
    public final LevelProgressCompanion progress;
    /**
     * Ordered puzzle ids that are tried first when the play route picks a next puzzle, before the
     * ids of the games in games.
     */
    public final List ids;
    /**
     * Pairs of puzzle id and Difficulty. A candidate whose pair is in this set is passed over when
     * the next puzzle is chosen, and the set is also handed to the puzzle content.
     */
    public final HashSet idSet;
    public final Func0 stepsSource;
    /**
     * Read on the home route as a three-way Boolean: null renders nothing, TRUE shows the welcome
     * content and FALSE renders the main board.
     */
    public final MutableState timerState;
    /**
     * Holds the CalendarDate treated as today. A play route whose day equals it, and that came
     * from neither an archive nor a days list, may get a Next puzzle option.
     */
    public final MutableState dateState;
    /**
     * Holds a LevelProgressCompanion or null. The home and play branches check it for null before
     * reading level entries; the levels branch and the play follow-ups use the separate progress
     * field instead.
     */
    public final MutableState progressState;
    /**
     * Its Pair value is provided to the UiRow local around the home board, and the state itself
     * feeds the disposable effect registered there.
     */
    public final MutableState pairState;
    public final Func1 onNav;
    public final MutableState boardState;
    /**
     * Holds the list of Completion records read by the stats, achievements, archive and play
     * branches. The play route filters it by game and date to find the difficulties already
     * finished.
     */
    public final MutableState listState;
    /**
     * Its Set value goes to the statistics and summary screens, and the state object itself goes
     * to the training content and the home board.
     */
    public final MutableState setState;
    public final TrainingPrefs prefs;
    public final MutableState extraA;
    public final MutableState extraB;

    /**
     * Only assigns the captured values and does no null checks of its own.
     */
    public PuzzleScreenContent(Route screen, StyleChoice gameMode, Func1 launchAction, CoroutineScope2 scope, SettingsRepository settings, Difficulty level, boolean showTimer, MutableState modeState,
            ProgressRepository store, List games, MutableState selectedState, List entries, MutableState hoverState, Func0 stepsProvider, List puzzleIds, boolean ready,
            Func1 onToggle, boolean showA, Func1 onA, boolean showB, Func1 onB, MotionChoice config, Func1 startAction, Func1 endAction,
            ThemeChoice spec, Func1 onSelectA, Func1 onSelectB, LevelProgressCompanion progress, List ids, HashSet idSet, Func0 stepsSource, MutableState timerState,
            MutableState dateState, MutableState progressState, MutableState pairState, Func1 onNav, MutableState boardState, MutableState listState, MutableState setState, TrainingPrefs prefs,
            MutableState extraA, MutableState extraB) {
        this.screen = screen;
        this.gameMode = gameMode;
        this.launchAction = launchAction;
        this.scope = scope;
        this.settings = settings;
        this.level = level;
        this.showTimer = showTimer;
        this.modeState = modeState;
        this.store = store;
        this.games = games;
        this.selectedState = selectedState;
        this.entries = entries;
        this.hoverState = hoverState;
        this.stepsProvider = stepsProvider;
        this.puzzleIds = puzzleIds;
        this.ready = ready;
        this.onToggle = onToggle;
        this.showA = showA;
        this.onA = onA;
        this.showB = showB;
        this.onB = onB;
        this.config = config;
        this.startAction = startAction;
        this.endAction = endAction;
        this.spec = spec;
        this.onSelectA = onSelectA;
        this.onSelectB = onSelectB;
        this.progress = progress;
        this.ids = ids;
        this.idSet = idSet;
        this.stepsSource = stepsSource;
        this.timerState = timerState;
        this.dateState = dateState;
        this.progressState = progressState;
        this.pairState = pairState;
        this.onNav = onNav;
        this.boardState = boardState;
        this.listState = listState;
        this.setState = setState;
        this.prefs = prefs;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The composer decides from bit 0 of the flags and from whether the low two bits differ
        // from 2. For flags 2 (low bits 10) the second argument is false, and for flags 3 or 1 it
        // is true.
        boolean execute = composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            HomeRoute welcome = HomeRoute.INSTANCE;
            Route screen = this.screen;
            boolean isWelcome = screen.equals(welcome);
            StyleChoice gameMode = this.gameMode;
            Func1 launchAction = this.launchAction;
            CoroutineScope2 scope = this.scope;
            boolean showTimer = this.showTimer;
            MutableState modeState = this.modeState;
            ProgressRepository store = this.store;
            List games = this.games;
            MutableState selectedState = this.selectedState;
            MutableState hoverState = this.hoverState;
            List puzzleIds = this.puzzleIds;
            Func1 endAction = this.endAction;
            LevelProgressCompanion progress = this.progress;
            List ids = this.ids;
            MutableState dateState = this.dateState;
            ReadableState progressState = this.progressState;
            MutableState pairState = this.pairState;
            MutableState listState = this.listState;
            MutableState setState = this.setState;
            // EMPTY is the value rememberedValue returns for a slot that was never written.
            // Comparing against it by identity is how each lookup below tells a first pass from a
            // later one.
            EmptySet emptySet = EmptySet.INSTANCE;
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (isWelcome) {
                composer.startReplaceGroup(1386788102);
                ReadableState timerState = this.timerState;
                Boolean started = (Boolean) timerState.getValue();
                // With a null value this branch composes an empty group, so nothing is drawn until
                // the state holds TRUE or FALSE.
                if (started == null) {
                    composer.startReplaceGroup(44730601);
                    composer.endGroup(false);
                } else if (started.equals(Boolean.TRUE)) {
                    composer.startReplaceGroup(44731536);
                    // The stored RunnableTask is rebuilt only when the scope or settings instance
                    // changes. timerState is captured by the task but is not one of the compared
                    // inputs.
                    boolean scopeChanged = composer.changedInstance(scope);
                    SettingsRepository settings = this.settings;
                    boolean anyChanged = scopeChanged | composer.changedInstance(settings);
                    Object lambda = composer.rememberedValue();
                    if (anyChanged || lambda == empty) {
                        lambda = new RunnableTask(scope, timerState, settings, (byte) 4);
                        composer.updateRememberedValue(lambda);
                    }
                    WelcomeContent.show(gameMode, launchAction, (Thunk) lambda, composer, 0);
                    composer.endGroup(false);
                } else {
                    // A Boolean that equals neither constant closes its own empty group, then
                    // calls Check.fail and returns null.
                    if (!started.equals(Boolean.FALSE)) {
                        composer.startReplaceGroup(44735100);
                        composer.endGroup(false);
                        Check.fail();
                        return null;
                    }
                    composer.startReplaceGroup(1387002095);
                    CalendarDate today = (CalendarDate) dateState.getValue();
                    Difficulty level = this.level;
                    // The effect object depends only on the level's ordinal. launchedEffect is
                    // keyed on today's date and the level, so a change to either restarts the
                    // SuspendStep, which is given dateState.
                    boolean levelChanged = composer.changed(level.ordinal());
                    Object dateEffect = composer.rememberedValue();
                    if (levelChanged || dateEffect == empty) {
                        dateEffect = new SuspendStep(level, dateState, null, (byte) 15);
                        composer.updateRememberedValue(dateEffect);
                    }
                    Collections2.launchedEffect(today, level, (Function2) dateEffect, composer);
                    LevelProgressCompanion levelProgress;
                    ArrayList levelEntries;
                    // Level entries are computed only in LEVELS mode with progress already loaded.
                    // In any other case levelEntries is null, both in the key array and inside the
                    // LabelBuilder.
                    if ((GameMode) modeState.getValue() == GameMode.LEVELS && (levelProgress = (LevelProgressCompanion) progressState.getValue()) != null) {
                        levelEntries = levelProgress.levelsFor(levelProgress.current);
                    } else {
                        levelEntries = null;
                    }
                    // These five values key the collecting effect below. When any of them differs
                    // from the previous pass, a new ContextualEffect is stored that carries the
                    // composer's coroutine context and the collector task.
                    Object[] keys = {(CalendarDate) dateState.getValue(), level, (GameMode) modeState.getValue(), levelEntries, showTimer};
                    // Bitwise | is used instead of || so every changed call runs on each pass and
                    // keeps its own slot position. A short-circuit would skip slots and shift
                    // every slot read after it.
                    boolean keysChanged = composer.changed(modeState)
                            | composer.changedInstance(levelEntries)
                            | composer.changed(showTimer)
                            | composer.changed(level.ordinal())
                            | composer.changedInstance(store);
                    Object labelLoader = composer.rememberedValue();
                    if (keysChanged || labelLoader == empty) {
                        labelLoader = new LabelBuilder(levelEntries, showTimer, modeState, level, store, dateState, null);
                        composer.updateRememberedValue(labelLoader);
                    }
                    Function2 labelTask = (Function2) labelLoader;
                    Object savedLabels = composer.rememberedValue();
                    // Created once with Nothing.INSTANCE and never replaced here. It is handed to
                    // the ScreenCollector and the two derived states, and later reads cast its
                    // value to a Map.
                    if (savedLabels == empty) {
                        savedLabels = StateFactory2.mutableStateOf(Nothing.INSTANCE);
                        composer.updateRememberedValue(savedLabels);
                    }
                    MutableState labelsState = (MutableState) savedLabels;
                    // The keys are copied twice before comparison. The first changed call compares
                    // the array length, here 5, so a different key count also counts as a change;
                    // after that each key is compared in turn.
                    Object[] effectKeys = Arrays.copyOf(keys, 5);
                    boolean taskChanged = composer.changedInstance(labelTask);
                    Object collector = composer.rememberedValue();
                    if (taskChanged || collector == empty) {
                        collector = new ScreenCollector(labelTask, labelsState, null, (byte) 4);
                        composer.updateRememberedValue(collector);
                    }
                    Function2 collectTask = (Function2) collector;
                    CoroutineContext coroutineContext = composer.coroutineContext;
                    Object[] effectKeysCopy = Arrays.copyOf(effectKeys, effectKeys.length);
                    boolean effectChanged = composer.changed(effectKeysCopy.length);
                    for (Object key : effectKeysCopy) {
                        effectChanged |= composer.changed(key);
                    }
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        // The new effect is only written to the slot. The local effect is read
                        // solely to test for the EMPTY marker.
                        composer.updateRememberedValue(new ContextualEffect(coroutineContext, collectTask));
                    }
                    // The filtered flow is rebuilt whenever the labels map differs from the
                    // previous pass. It combines the store's string-set flow under saved_games
                    // with the key set of the current labels map.
                    boolean labelsChanged = composer.changed((Map) labelsState.getValue());
                    Object labelsFlow = composer.rememberedValue();
                    if (labelsChanged || labelsFlow == empty) {
                        Set labelKeys = ((Map) labelsState.getValue()).keySet();
                        StoreTable savedGames = store.getStore().stringSetFlow("saved_games");
                        FilteredFlow filtered = new FilteredFlow(savedGames, labelKeys, store, (byte) 1);
                        composer.updateRememberedValue(filtered);
                        labelsFlow = filtered;
                    }
                    // Collects that flow into a state whose starting value is the empty set, so
                    // the derived states read an empty set until the flow emits.
                    MutableState flowState = SharedUtilsKt.rememberFlowState((Flow) labelsFlow, emptySet, composer);
                    Object firstDerived = composer.rememberedValue();
                    // Both derived states are created once, from the same flow state and labels
                    // state, with tags 2 and 3. They are never rebuilt, because they hold the
                    // state objects rather than values read from them.
                    if (firstDerived == empty) {
                        firstDerived = DerivedStates.create(new PuzzleAction(flowState, labelsState, (byte) 2));
                        composer.updateRememberedValue(firstDerived);
                    }
                    ReadableState firstLabels = (ReadableState) firstDerived;
                    Object secondDerived = composer.rememberedValue();
                    if (secondDerived == empty) {
                        secondDerived = DerivedStates.create(new PuzzleAction(flowState, labelsState, (byte) 3));
                        composer.updateRememberedValue(secondDerived);
                    }
                    ReadableState secondLabels = (ReadableState) secondDerived;
                    Object pairEffect = composer.rememberedValue();
                    if (pairEffect == empty) {
                        pairEffect = new SelectAction(pairState, (byte) 5);
                        composer.updateRememberedValue(pairEffect);
                    }
                    // Keyed on Unit, this disposable effect is set up once when the board branch
                    // enters composition and stays until the branch leaves.
                    Collections2.disposableEffect(unit, (ActionFunction) pairEffect, composer);
                    // The pair read from pairState on this pass is provided to the UiRow local,
                    // and PipesScreen is rendered inside a keyed composable lambda that receives
                    // most of the captured values and both derived label states.
                    BundleFactory.provide(DaybookUi.UiRow.provides((Pair) pairState.getValue()),
                            Collections2.composableLambda(974220525,
                            new PipesScreen(level, onNav, modeState, boardState, selectedState, scope, store, progress, hoverState, ids, showTimer, games, puzzleIds, endAction, gameMode, launchAction, dateState, listState, setState, firstLabels, secondLabels),
                            composer), composer, 56);
                    composer.endGroup(false);
                }
                // Closes the home route's group, whichever of the three inner branches ran.
                composer.endGroup(false);
                return unit;
            }
            // Stats route. The four callbacks below each take only selectedState as input, so all
            // four are rebuilt together when that state object changes.
            boolean isHome = screen.equals(StatsRoute.INSTANCE);
            List entries = this.entries;
            if (isHome) {
                composer.startReplaceGroup(44912704);
                CalendarDate today = (CalendarDate) dateState.getValue();
                List completions = (List) listState.getValue();
                // Share cards come from the store's flow and start as an empty list until the flow
                // emits.
                List shareCards = (List) SharedUtilsKt.rememberFlowState(store.shareCards, EmptyList.INSTANCE, composer).getValue();
                boolean openChanged = composer.changed(selectedState);
                Object open = composer.rememberedValue();
                if (openChanged || open == empty) {
                    open = new ClickAction(selectedState, (byte) 5);
                    composer.updateRememberedValue(open);
                }
                Supplier onOpen = (Supplier) open;
                boolean shareChanged = composer.changed(selectedState);
                Object share = composer.rememberedValue();
                if (shareChanged || share == empty) {
                    share = new ClickAction(selectedState, (byte) 6);
                    composer.updateRememberedValue(share);
                }
                Supplier onShare = (Supplier) share;
                boolean selectChanged = composer.changed(selectedState);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new SelectAction(selectedState, (byte) 6);
                    composer.updateRememberedValue(select);
                }
                ActionFunction onSelect = (ActionFunction) select;
                boolean detailChanged = composer.changed(selectedState);
                Object detail = composer.rememberedValue();
                if (detailChanged || detail == empty) {
                    detail = new ClickAction(selectedState, (byte) 7);
                    composer.updateRememberedValue(detail);
                }
                SharedUtils.drawStatistics(today, completions, shareCards, games, onOpen, entries, onShare, onSelect, (Supplier) detail, (Set) setState.getValue(), composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The back callback depends on the route and selectedState. The switch lambda also
            // depends on hoverState, so each one is rebuilt only when one of its own inputs
            // changes.
            if (screen.equals(TechniquesRoute.INSTANCE)) {
                composer.startReplaceGroup(44929690);
                boolean backChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object back = composer.rememberedValue();
                if (backChanged || back == empty) {
                    back = new ScreenCallback(screen, selectedState, (byte) 4);
                    composer.updateRememberedValue(back);
                }
                Supplier onBack = (Supplier) back;
                boolean switchChanged = composer.changed(hoverState) | composer.changedInstance(screen) | composer.changed(selectedState);
                Object switcher = composer.rememberedValue();
                if (switchChanged || switcher == empty) {
                    switcher = new SwitchLambda(screen, hoverState, selectedState, (byte) 3);
                    composer.updateRememberedValue(switcher);
                }
                TechniquesScreen.render(entries, onBack, (Function2) switcher, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The achievements route is matched by type, so any instance of that route class lands
            // here. The back callback is rebuilt when either the route instance or selectedState
            // changes.
            if (screen instanceof AchievementsRoute) {
                composer.startReplaceGroup(44940568);
                CalendarDate today = (CalendarDate) dateState.getValue();
                List completions = (List) listState.getValue();
                boolean backChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object back = composer.rememberedValue();
                if (backChanged || back == empty) {
                    back = new ScreenCallback(screen, selectedState, (byte) 0);
                    composer.updateRememberedValue(back);
                }
                SummaryScreen.draw(today, completions, (Supplier) back, (Set) setState.getValue(), composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // Nothing is remembered on the training route. stepsProvider is provided to
            // StepsLocal, and the route, states, scope and prefs go to DispatchLambda inside a
            // keyed composable lambda.
            if (screen instanceof TrainingState) {
                composer.startReplaceGroup(44948289);
                BundleFactory.provide(StepsPanel.StepsLocal.provides(stepsProvider),
                        Collections2.composableLambda(-266616985, new DispatchLambda((TrainingState) screen, selectedState, hoverState, scope, prefs, setState), composer),
                        composer, 56);
                composer.endGroup(false);
                return unit;
            }
            boolean isSettings = screen.equals(SettingsRoute.INSTANCE);
            boolean ready = this.ready;
            if (isSettings) {
                composer.startReplaceGroup(1394582432);
                // A null gameMode is shown as ARCADE, so the settings screen always receives a
                // non-null StyleChoice.
                StyleChoice mode = gameMode == null ? StyleChoice.ARCADE : gameMode;
                // Tells the settings screen whether puzzleIds has any entries; an empty list
                // passes false.
                boolean hasPuzzleIds = !puzzleIds.isEmpty();
                // The end callback wraps endAction and is rebuilt only when endAction changes. The
                // open and close callbacks depend only on selectedState.
                boolean endChanged = composer.changed(endAction);
                Object end = composer.rememberedValue();
                if (endChanged || end == empty) {
                    end = new MenuCallback(endAction, (byte) 2);
                    composer.updateRememberedValue(end);
                }
                Supplier onEnd = (Supplier) end;
                boolean openChanged = composer.changed(selectedState);
                Object open = composer.rememberedValue();
                if (openChanged || open == empty) {
                    open = new ClickAction(selectedState, (byte) 3);
                    composer.updateRememberedValue(open);
                }
                Supplier onOpen = (Supplier) open;
                boolean closeChanged = composer.changed(selectedState);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    close = new ClickAction(selectedState, (byte) 4);
                    composer.updateRememberedValue(close);
                }
                Supplier onClose = (Supplier) close;
                SettingsScreen.show(ready, onToggle, showA, onA, showB, onB, config, startAction, hasPuzzleIds, onEnd, spec, onSelectA, mode, launchAction, onOpen, onClose, showTimer, onSelectB, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            if (screen instanceof LevelsRoute) {
                composer.startReplaceGroup(45011442);
                // The route's level Integer is passed unchanged to the levels screen as its hint.
                Integer hintLevel = ((LevelsRoute) screen).level;
                boolean selectChanged = composer.changed(selectedState);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new SelectAction(selectedState, (byte) 4);
                    composer.updateRememberedValue(select);
                }
                ActionFunction onSelect = (ActionFunction) select;
                // The save lambda captures five inputs and is rebuilt when any of them changes.
                // scope, store and progress are compared by instance, and the two states by
                // changed.
                boolean saveChanged = composer.changedInstance(scope)
                        | composer.changedInstance(store)
                        | composer.changedInstance(progress)
                        | composer.changed(modeState)
                        | composer.changed(selectedState);
                Object save = composer.rememberedValue();
                if (saveChanged || save == empty) {
                    save = new ScreenLambda(scope, store, progress, modeState, selectedState);
                    composer.updateRememberedValue(save);
                }
                Function2 onSave = (Function2) save;
                boolean backChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object back = composer.rememberedValue();
                if (backChanged || back == empty) {
                    back = new ScreenCallback(screen, selectedState, (byte) 1);
                    composer.updateRememberedValue(back);
                }
                Supplier onBack = (Supplier) back;
                LevelProgressDefaults companion = LevelProgressCompanion.Companion;
                LevelsScreen.show(progress, hintLevel, onSelect, onSave, onBack, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // Every callback that takes the route depends on it and on selectedState, so a
            // different days route instance rebuilds all of them. The store action depends only on
            // the store, and the route's day is passed to the archive.
            if (screen instanceof DaysOption) {
                composer.startReplaceGroup(45021599);
                CalendarDate today = (CalendarDate) dateState.getValue();
                List completions = (List) listState.getValue();
                boolean pickChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object pick = composer.rememberedValue();
                if (pickChanged || pick == empty) {
                    pick = new TaggedLambda(screen, selectedState, (byte) 5);
                    composer.updateRememberedValue(pick);
                }
                vn0 onPick = (vn0) pick;
                boolean openChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object open = composer.rememberedValue();
                if (openChanged || open == empty) {
                    open = new ScreenAction(screen, selectedState, (byte) 0);
                    composer.updateRememberedValue(open);
                }
                BiCallback onOpen = (BiCallback) open;
                boolean backChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object back = composer.rememberedValue();
                if (backChanged || back == empty) {
                    back = new ScreenCallback(screen, selectedState, (byte) 2);
                    composer.updateRememberedValue(back);
                }
                Supplier onBack = (Supplier) back;
                boolean storeChanged = composer.changedInstance(store);
                Object storeAction = composer.rememberedValue();
                if (storeChanged || storeAction == empty) {
                    storeAction = new Cancellable2(store, (byte) 19);
                    composer.updateRememberedValue(storeAction);
                }
                ArchiveCalendarKt.showArchive(today, completions, games, onPick, onOpen, onBack, (ActionFunction) storeAction, ((DaysOption) screen).day, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            // The archive route supplies both the puzzle id, passed as the collection name, and
            // the day. The collection action is rebuilt when either this route instance or the
            // store changes.
            if (screen instanceof ArchiveRoute) {
                composer.startReplaceGroup(1396639592);
                ArchiveRoute dayDetail = (ArchiveRoute) screen;
                String name = dayDetail.puzzleId;
                CalendarDate today = (CalendarDate) dateState.getValue();
                List completions = (List) listState.getValue();
                CalendarDate date = dayDetail.day;
                boolean openChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object open = composer.rememberedValue();
                if (openChanged || open == empty) {
                    open = new ScreenAction(screen, selectedState, (byte) 1);
                    composer.updateRememberedValue(open);
                }
                BiCallback onOpen = (BiCallback) open;
                boolean backChanged = composer.changed(selectedState) | composer.changedInstance(screen);
                Object back = composer.rememberedValue();
                if (backChanged || back == empty) {
                    back = new ScreenCallback(screen, selectedState, (byte) 3);
                    composer.updateRememberedValue(back);
                }
                Supplier onBack = (Supplier) back;
                boolean collectionChanged = composer.changedInstance(screen) | composer.changedInstance(store);
                Object collection = composer.rememberedValue();
                if (collectionChanged || collection == empty) {
                    collection = new CollectionAction(store, screen, (byte) 19);
                    composer.updateRememberedValue(collection);
                }
                ArchiveCalendarKt.showCollectionArchive(name, today, completions, onOpen, onBack, (ActionFunction) collection, date, composer, 0);
                composer.endGroup(false);
                return unit;
            }
            if (screen instanceof PlayRoute) {
                composer.startReplaceGroup(1397748772);
                List registeredGames = GameRegistry.registeredGames;
                PlayRoute route = (PlayRoute) screen;
                String gameId = route.puzzleId;
                CalendarDate date = route.day;
                // findById may return null. A null game leads to the not-found content at the end
                // of this branch.
                Game game = GameRegistry.findById(gameId);
                Integer levelNumber = route.level;
                LevelEntry entry;
                // An entry is looked up only when the route carries a level number and progress is
                // loaded, and that level is listed as available or equals the current level. Any
                // other level gives no entry.
                if (levelNumber != null) {
                    int levelValue = levelNumber.intValue();
                    LevelProgressCompanion levelProgress = (LevelProgressCompanion) progressState.getValue();
                    if (levelProgress != null) {
                        Number shownLevel = levelValue;
                        if (!levelProgress.availableLevels.contains(levelValue) && levelValue != levelProgress.current) {
                            shownLevel = null;
                        }
                        if (shownLevel != null) {
                            ArrayList levelEntries = levelProgress.levelsFor(shownLevel.intValue());
                            int size = levelEntries.size();
                            int index = 0;
                            Object candidate;
                            // Linear search for the first entry of that level whose gameId equals
                            // the route's puzzle id. If none matches, candidate ends as null.
                            do {
                                if (index >= size) {
                                    candidate = null;
                                    break;
                                }
                                candidate = levelEntries.get(index);
                                index++;
                            } while (!((LevelEntry) candidate).gameId.equals(gameId));
                            entry = (LevelEntry) candidate;
                        } else {
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                // Play goes ahead when the game exists and there is no level number, progress is
                // not loaded yet, or a matching entry was found. For example, level 3 with
                // progress loaded but no entry for this game falls to the not-found branch, while
                // level 3 with progress still null reaches the inner test.
                if (game != null && (levelNumber == null || (LevelProgressCompanion) progressState.getValue() == null || entry != null)) {
                    // A level number with no entry reaches this point only while progress is null.
                    // That pass composes an empty group instead of the puzzle.
                    if (levelNumber != null && entry == null) {
                        composer.startReplaceGroup(1408634205);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1398597521);
                        Difficulty difficulty;
                        // The level entry's difficulty is used when present; otherwise the route's
                        // difficulty is used.
                        if (entry == null || (difficulty = entry.difficulty) == null) {
                            difficulty = route.difficulty;
                        }
                        long seed;
                        // Seed precedence: the level entry's stored seed first, then the daily
                        // seed for the route's date, then a mix built from the route's own seed.
                        if (entry != null) {
                            seed = entry.seed;
                        } else if (date != null) {
                            CalendarDate baseDate = DailySeeds.BASE_DATE;
                            seed = DailySeeds.seedFor(date, game.getId(), difficulty);
                        } else {
                            // Multiplication binds tighter than ^, so only the ordinal is scaled.
                            // Ordinal 0 adds nothing and the result is mixBits(routeSeed ^ hash),
                            // while ordinal 2 XORs in 5308871538.
                            VersionedIdHasher hasher = VersionedIdHasher.INSTANCE;
                            String id = game.getId();
                            long routeSeed = route.seed;
                            // Mixes the route seed with the game id hash and the difficulty
                            seed = VersionedIdHasher.mixBits(routeSeed ^ VersionedIdHasher.hashString(id) ^ difficulty.ordinal() * 2654435769L);
                        }
                        // The code string is built from the same seed, difficulty and id that
                        // PuzzleRouteContent receives, so it changes whenever any of the three
                        // changes.
                        String puzzleCode = SerializationDefaults.describe(seed, difficulty, game.getId());
                        OptionKind doneType = OptionKind.DONE;
                        HashSet idSet = this.idSet;
                        List nextActions;
                        if (levelNumber != null) {
                            int levelValue = levelNumber;
                            // Level follow-ups: the current game id is added to the level's solved
                            // set, so neither this game nor an already solved one is offered next.
                            ArrayList levelEntries = progress.levelsFor(levelNumber);
                            Set solved = progress.solvedIn(levelNumber);
                            String id = game.getId();
                            int currentLevel = progress.current;
                            Set skipped = SetUtils.plus(solved, id);
                            int size = levelEntries.size();
                            int index = 0;
                            Pair next;
                            // Takes the first entry, in level order, whose game is registered and
                            // not in the skipped set. An unregistered or skipped entry leaves next
                            // null so the loop goes on, and running past the end also gives null.
                            do {
                                if (index >= size) {
                                    next = null;
                                    break;
                                }
                                Object candidate = levelEntries.get(index);
                                index++;
                                LevelEntry levelEntry = (LevelEntry) candidate;
                                List registered = GameRegistry.registeredGames;
                                Game candidateGame = GameRegistry.findById(levelEntry.gameId);
                                if (candidateGame != null) {
                                    if (skipped.contains(levelEntry.gameId)) {
                                        candidateGame = null;
                                    }
                                    if (candidateGame != null) {
                                        String title = candidateGame.displayName();
                                        next = new Pair(levelEntry, title);
                                        continue;
                                    }
                                }
                                next = null;
                            } while (next == null);
                            OptionKind levelType = OptionKind.LEVEL;
                            NextOption primary;
                            if (next != null) {
                                LevelEntry nextEntry = (LevelEntry) next.first;
                                String nextTitle = (String) next.second;
                                Difficulty nextDifficulty = nextEntry.difficulty;
                                // The label names the level number, and the subtitle joins the
                                // next game's display name and its difficulty label with a middle
                                // dot.
                                primary = new NextOption(StringUtils.concat("Next in level ", levelValue), levelType, nextDifficulty, nextEntry.gameId, levelNumber,
                                        nextTitle + " \u00b7 " + nextDifficulty.label);
                            } else {
                                // With nothing left in this level, the option points to the higher
                                // of the next level and the current level. Level 3 with current 5
                                // gives Level 5; level 3 with current 2 gives Level 4.
                                int max = Math.max(levelValue + 1, currentLevel);
                                primary = new NextOption(StringUtils.concat("Level ", max), levelType, null, null, Integer.valueOf(max), null, 32);
                            }
                            // A level result always ends with exactly these two options: the level
                            // option first and Home second.
                            nextActions = Collections2.listOf(new NextOption[]{primary, new NextOption("Home", doneType, null, null, null, null, 56)});
                        } else {
                            String nextPuzzleId;
                            // A Next puzzle candidate is sought only for today's puzzle opened
                            // directly, not for one reached from an archive or a days list.
                            if (Collections2.areEqual(date, (CalendarDate) dateState.getValue()) && !route.fromArchive && !route.fromDays) {
                                ArrayList gameIds = new ArrayList<>(Collections2.collectionSizeOrDefault(games, 10));
                                for (Game registeredGame : (Iterable<Game>) games) {
                                    gameIds.add(registeredGame.getId());
                                }
                                String id = game.getId();
                                // Candidates are ids followed by the ids of games, with no
                                // duplicates removed. The first one that is not the current game,
                                // and whose pair with the current difficulty is not in idSet, is
                                // chosen. For ids [a, b], one game with id c, current game a and
                                // idSet holding (b, difficulty), the result is c.
                                ArrayList candidates = CollectionUtils.plus(ids, gameIds);
                                int size = candidates.size();
                                int position = 0;
                                Object candidate;
                                String candidateId;
                                do {
                                    if (position >= size) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = candidates.get(position);
                                    position++;
                                    candidateId = (String) candidate;
                                } while (Collections2.areEqual(candidateId, id) || idSet.contains(new Pair(candidateId, difficulty)));
                                nextPuzzleId = (String) candidate;
                            } else {
                                nextPuzzleId = null;
                            }
                            boolean isDaily = date != null;
                            Iterable completions = (List) listState.getValue();
                            String id = game.getId();
                            Set doneDifficulties;
                            // Only daily puzzles look up finished difficulties. Completions with
                            // this game id and the route's date give their difficulties as a set;
                            // without a date the set is empty.
                            if (date == null) {
                                doneDifficulties = emptySet;
                            } else {
                                ArrayList matching = new ArrayList<>();
                                for (Object item : completions) {
                                    Completion completion = (Completion) item;
                                    if (Collections2.areEqual(completion.gameId, id) && Collections2.areEqual(completion.date, date)) {
                                        matching.add(item);
                                    }
                                }
                                ArrayList difficulties = new ArrayList<>(Collections2.collectionSizeOrDefault(matching, 10));
                                int size = matching.size();
                                int position = 0;
                                while (position < size) {
                                    Object item = matching.get(position);
                                    position++;
                                    difficulties.add(((Completion) item).difficulty);
                                }
                                doneDifficulties = CollectionUtils.toSet(difficulties);
                            }
                            EntryList allDifficulties = Difficulty.entries;
                            // Position of the current difficulty in Difficulty.entries. The easier
                            // and harder choices are taken relative to this index.
                            int index = allDifficulties.indexOf(difficulty);
                            OptionKind randomType = OptionKind.RANDOM;
                            if (isDaily) {
                                // Daily neighbours skip the current difficulty and any difficulty
                                // already finished that day. The search walks down from index-1
                                // and up from index+1, and the first entry not blocked in each
                                // direction is used. With four entries, current at index 2 and
                                // index 1 finished, easier is index 0 and harder is index 3 unless
                                // that one is finished too.
                                Set blocked = SetUtils.plus(doneDifficulties, difficulty);
                                List easierOnes = CollectionUtils.take(allDifficulties, index);
                                ListIterator easierIterator = easierOnes.listIterator(easierOnes.size());
                                Object easierCandidate;
                                do {
                                    if (!easierIterator.hasPrevious()) {
                                        easierCandidate = null;
                                        break;
                                    }
                                    easierCandidate = easierIterator.previous();
                                } while (blocked.contains((Difficulty) easierCandidate));
                                Difficulty easier = (Difficulty) easierCandidate;
                                Iterator harderIterator = CollectionUtils.drop(allDifficulties, index + 1).iterator();
                                Object harderCandidate;
                                do {
                                    if (!harderIterator.hasNext()) {
                                        harderCandidate = null;
                                        break;
                                    }
                                    harderCandidate = harderIterator.next();
                                } while (blocked.contains((Difficulty) harderCandidate));
                                Difficulty harder = (Difficulty) harderCandidate;
                                // Daily option order is Next puzzle if one was found, Easier daily
                                // if any, Random at the current difficulty, Harder daily if any,
                                // and then Done.
                                ListBuilder builder = Collections2.createListBuilder();
                                if (nextPuzzleId != null) {
                                    Game nextGame = GameRegistry.findById(nextPuzzleId);
                                    // Uses the raw id as the title when the registry does not know
                                    // it.
                                    String nextTitle = nextGame != null ? nextGame.displayName() : nextPuzzleId;
                                    builder.add(new NextOption("Next puzzle", OptionKind.PLAY, difficulty, nextPuzzleId, null, nextTitle, 16));
                                }
                                OptionKind dailyType = OptionKind.DAILY;
                                if (easier != null) {
                                    builder.add(new NextOption("Easier daily", dailyType, easier, null, null, null, 56));
                                }
                                builder.add(new NextOption("Random", randomType, difficulty, null, null, null, 56));
                                if (harder != null) {
                                    builder.add(new NextOption("Harder daily", dailyType, harder, null, null, null, 56));
                                }
                                builder.add(new NextOption("Done", doneType, null, null, null, null, 56));
                                nextActions = Collections2.buildList(builder);
                            } else {
                                // A non-daily result offers another random puzzle at the same
                                // difficulty and the immediate neighbours. getOrNull gives null at
                                // either end, so the lowest difficulty gets no Easier option and
                                // the highest gets no Harder one.
                                ListBuilder builder = Collections2.createListBuilder();
                                builder.add(new NextOption("Another", randomType, difficulty, null, null, null, 56));
                                Difficulty easier = (Difficulty) CollectionUtils.getOrNull(index - 1, allDifficulties);
                                if (easier != null) {
                                    builder.add(new NextOption("Easier", randomType, easier, null, null, null, 56));
                                }
                                Difficulty harder = (Difficulty) CollectionUtils.getOrNull(index + 1, allDifficulties);
                                if (harder != null) {
                                    builder.add(new NextOption("Harder", randomType, harder, null, null, null, 56));
                                }
                                builder.add(new NextOption("Done", doneType, null, null, null, null, 56));
                                nextActions = Collections2.buildList(builder);
                            }
                        }
                        // Both locals are provided together, stepsSource as the steps local and
                        // the top bar lambda as the title slot. They surround PuzzleRouteContent,
                        // which receives the seed, code, difficulty and follow-up list worked out
                        // above.
                        ProvidedValue[] locals = new ProvidedValue[2];
                        ComposableBlock topBar = Collections2.composableLambda(1115637641, new PuzzleTopBar(game, hoverState, screen, selectedState), composer);
                        locals[0] = StepsPanel.StepsLocal.provides(stepsSource);
                        locals[1] = TitleSlot.TitleLocal.provides(topBar);
                        BundleFactory.provideAll(locals,
                                Collections2.composableLambda(1156356712,
                                new PuzzleRouteContent(game, seed, screen, levelNumber, scope, store, puzzleCode, selectedState, difficulty, listState, progress, ids, idSet, nextActions, modeState, ready, extraA, extraB, hoverState, dateState,
                                pairState), composer), composer, 48);
                        composer.endGroup(false);
                    }
                } else {
                    // Reached for a missing game, or for a level number with loaded progress and
                    // no matching entry. It shows not-found content for the puzzle id, with a back
                    // action rebuilt only when selectedState changes.
                    composer.startReplaceGroup(1397915769);
                    boolean backChanged = composer.changed(selectedState);
                    Object back = composer.rememberedValue();
                    if (backChanged || back == empty) {
                        back = new SettingsAction(selectedState, null, (byte) 0);
                        composer.updateRememberedValue(back);
                    }
                    Collections2.notFoundContent((Function2) back, composer, gameId);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                return unit;
            }
            // A route matched by none of the branches above closes an empty group, calls
            // Check.fail and returns null instead of Unit.
            composer.startReplaceGroup(44750528);
            composer.endGroup(false);
            Check.fail();
            return null;
        }
        // When the composer reports nothing to run, the whole group is skipped and its earlier
        // output stays in place.
        composer.skipCurrentGroup();
        return unit;
    }
}
