package unnamed;

import java.util.HashSet;
import java.util.List;

/**
 * DaybookApp's content: the screen of the current route, hosted by ComposeUtils2.ScreenHost (which
 * keeps the saveable state of the Techniques and Training screens under the route's key). The
 * route switch itself is PuzzleScreenContent, one branch per route; this class hands it the app
 * state under the names its branches read.
 */
public final class AppContent implements Func2 {
    public final boolean reduceMotion;
    public final MutableValue routeState;
    public final ScreenStateHolder stateHolder;
    public final StyleChoice style;
    public final Func1 onStyleChange;
    public final Scope coroutineScope;
    public final SettingsRepository settings;
    public final Difficulty difficulty;
    public final boolean showTestPuzzles;
    public final MutableValue modeState;
    public final ProgressRepository repository;
    public final List orderedDefinitions;
    public final List techniqueGroups;
    public final MutableValue previousRouteState;
    public final Func0 primaryCue;
    public final List customOrder;
    public final boolean showTimer;
    public final Func1 setShowTimer;
    public final boolean playSound;
    public final Func1 setPlaySound;
    public final boolean vibrate;
    public final Func1 setVibrate;
    public final MotionChoice motionChoice;
    public final Func1 setMotionChoice;
    public final Func1 setPuzzleOrder;
    public final ThemeChoice theme;
    public final Func1 onThemeChange;
    public final Func1 setShowTestPuzzles;
    public final LevelProgressCompanion summary;
    public final List dailyPicks;
    public final HashSet completedToday;
    public final Func0 secondaryCue;
    public final MutableValue syncState;
    public final MutableValue dayState;
    public final MutableValue summaryState;
    public final MutableValue overlayState;
    public final Func1 setDifficulty;
    public final MutableValue browseModeState;
    public final MutableValue resultsState;
    public final MutableValue seenTutorials;
    public final TrainingPrefs tutorials;
    public final MutableValue savedGameState;
    public final MutableValue combinedState;

    public AppContent(boolean reduceMotion, MutableValue routeState, ScreenStateHolder stateHolder, StyleChoice style,
            Func1 onStyleChange, Scope coroutineScope, SettingsRepository settings, Difficulty difficulty,
            boolean showTestPuzzles, MutableValue modeState, ProgressRepository repository, List orderedDefinitions,
            List techniqueGroups, MutableValue previousRouteState, Func0 primaryCue, List customOrder, boolean showTimer,
            Func1 setShowTimer, boolean playSound, Func1 setPlaySound, boolean vibrate, Func1 setVibrate,
            MotionChoice motionChoice, Func1 setMotionChoice, Func1 setPuzzleOrder, ThemeChoice theme,
            Func1 onThemeChange, Func1 setShowTestPuzzles, LevelProgressCompanion summary, List dailyPicks,
            HashSet completedToday, Func0 secondaryCue, MutableValue syncState, MutableValue dayState,
            MutableValue summaryState, MutableValue overlayState, Func1 setDifficulty, MutableValue browseModeState,
            MutableValue resultsState, MutableValue seenTutorials, TrainingPrefs tutorials, MutableValue savedGameState,
            MutableValue combinedState) {
        this.reduceMotion = reduceMotion;
        this.routeState = routeState;
        this.stateHolder = stateHolder;
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.coroutineScope = coroutineScope;
        this.settings = settings;
        this.difficulty = difficulty;
        this.showTestPuzzles = showTestPuzzles;
        this.modeState = modeState;
        this.repository = repository;
        this.orderedDefinitions = orderedDefinitions;
        this.techniqueGroups = techniqueGroups;
        this.previousRouteState = previousRouteState;
        this.primaryCue = primaryCue;
        this.customOrder = customOrder;
        this.showTimer = showTimer;
        this.setShowTimer = setShowTimer;
        this.playSound = playSound;
        this.setPlaySound = setPlaySound;
        this.vibrate = vibrate;
        this.setVibrate = setVibrate;
        this.motionChoice = motionChoice;
        this.setMotionChoice = setMotionChoice;
        this.setPuzzleOrder = setPuzzleOrder;
        this.theme = theme;
        this.onThemeChange = onThemeChange;
        this.setShowTestPuzzles = setShowTestPuzzles;
        this.summary = summary;
        this.dailyPicks = dailyPicks;
        this.completedToday = completedToday;
        this.secondaryCue = secondaryCue;
        this.syncState = syncState;
        this.dayState = dayState;
        this.summaryState = summaryState;
        this.overlayState = overlayState;
        this.setDifficulty = setDifficulty;
        this.browseModeState = browseModeState;
        this.resultsState = resultsState;
        this.seenTutorials = seenTutorials;
        this.tutorials = tutorials;
        this.savedGameState = savedGameState;
        this.combinedState = combinedState;
    }

    /**
     * The route switch over the current route. Its fields, in its constructor's order: the
     * route; the look and its setter; the scope; settings; difficulty; the test-puzzles flag; the
     * play mode; the repository; the ordered games; the route state (screens navigate by setting
     * it); the technique groups; the previous route; the first sound cue; the custom order; the
     * settings rows (timer, sound, vibration, reduced motion and their setters, the order reset,
     * appearance and its setter, the test-puzzles setter); the level summary; today's picks;
     * today's completions; the second cue; the welcome flag; the day; the summary state; the
     * overlay; the difficulty setter; the browse mode; the results; the seen set; the tutorial
     * store; the saved games; the combined results and progress.
     */
    public PuzzleScreenContent routeContent() {
        return new PuzzleScreenContent((Route) routeState.getValue(), style, onStyleChange, coroutineScope, settings,
                difficulty, showTestPuzzles, modeState, repository, orderedDefinitions, routeState, techniqueGroups,
                previousRouteState, primaryCue, customOrder, showTimer, setShowTimer, playSound, setPlaySound, vibrate,
                setVibrate, motionChoice, setMotionChoice, setPuzzleOrder, theme, onThemeChange, setShowTestPuzzles,
                summary, dailyPicks, completedToday, secondaryCue, syncState, dayState, summaryState, overlayState,
                setDifficulty, browseModeState, resultsState, seenTutorials, tutorials, savedGameState, combinedState);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Route route = (Route) routeState.getValue();
            ComposeUtils2.ScreenHost(stateHolder, route, RuntimeHelpers.rememberLambda(-1223344093, routeContent(), composer),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
