package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The inside of DaybookUi.EntryListContent's BoxWithConstraints (the home screen on its hero background): a column,
 * 16 in from the edges, of the header (DaybookUi.DaybookScreen: logo, title, the day's topic and the streak chip; the
 * tablet layout from 600 wide) and, under it, the game grid (DaybookUi.CalendarGrid) of the games offered
 * (dayEntries, GameTypes), each card marked when (game id, difficulty) was solved on the day (entryKeys), with its
 * per-game streak counted from the completions (entries) up to the day (filter), a tap playing the game
 * (perTypeStreak, called with the GameType).
 * ASSUMED: no file shows this body. The header's four buttons take the first four of the five callbacks EntryListContent
 * is handed (selectedLevel, lastManual, onPlayDaily, onOpenLevel: PipesScreen's route callbacks, in the order of
 * DaybookScreen's onArchive, onStatistics, onAchievements, onSettings); the other captured values (continue section,
 * hero rows, month preview, level grid, drag widths) are kept but not shown here.
 */
public final class EntryListScope implements kotlin.jvm.functions.Function3 {
    public final ScreenDensity density;
    public final FloatRange2 maxHeight;
    public final GameMode selectedType;
    public final Difficulty difficulty;
    public final MutableState emptyState;
    public final MutableState typeState;
    public final MutableState difficultyState;
    public final UnaryFunction qualifying;
    public final Haptics haptics;
    public final ListState listState;
    public final UnaryFunction contentWidthPx;
    public final CalendarDate filter;
    public final StreakStats stats;
    public final Thunk lastManual;
    public final Thunk onPlayDaily;
    public final Thunk onOpenLevel;
    public final Thunk setThemeFilter;
    public final Shader3 heroFill;
    public final GameMode selectedFormat;
    public final UnaryFunction gameProgress;
    public final LevelProgressCompanion gameIndex;
    public final StateSet solvedSet;
    public final Thunk selectedLevel;
    public final ArrayList dayEntries;
    public final Set entryKeys;
    public final AnchorBounds anchorBounds;
    public final UnaryFunction currentMonth;
    public final UnaryFunction perTypeStreak;
    public final Thunk setGameStatsFlight;
    public final List heroDayRows;
    public final Set solvedIds;
    public final UnaryFunction levelGridVisible;
    public final boolean gameStatsFlight;
    public final List entries;
    public final BoardInfo board;
    public final boolean currentMonthEntries;
    public final MutableState pendingWidths;
    public final MutableState pendingOffsets;
    public final MutableState pendingHeights;
    public final MutableState heroMonthKey;
    public final MutableState expandedPreview;

    public EntryListScope(ScreenDensity density, FloatRange2 maxHeight, GameMode selectedType, Difficulty difficulty, MutableState emptyState,
            MutableState typeState, MutableState difficultyState, UnaryFunction qualifying, Haptics haptics, ListState listState,
            UnaryFunction contentWidthPx, CalendarDate filter, StreakStats stats, Thunk lastManual, Thunk onPlayDaily, Thunk onOpenLevel,
            Thunk setThemeFilter, Shader3 heroFill, GameMode selectedFormat, UnaryFunction gameProgress, LevelProgressCompanion gameIndex,
            StateSet solvedSet, Thunk selectedLevel, ArrayList dayEntries, Set entryKeys, AnchorBounds anchorBounds, UnaryFunction currentMonth,
            UnaryFunction perTypeStreak, Thunk setGameStatsFlight, List heroDayRows, Set solvedIds, UnaryFunction levelGridVisible,
            boolean gameStatsFlight, List entries, BoardInfo board, boolean currentMonthEntries, MutableState pendingWidths,
            MutableState pendingOffsets, MutableState pendingHeights, MutableState heroMonthKey, MutableState expandedPreview) {
        this.density = density;
        this.maxHeight = maxHeight;
        this.selectedType = selectedType;
        this.difficulty = difficulty;
        this.emptyState = emptyState;
        this.typeState = typeState;
        this.difficultyState = difficultyState;
        this.qualifying = qualifying;
        this.haptics = haptics;
        this.listState = listState;
        this.contentWidthPx = contentWidthPx;
        this.filter = filter;
        this.stats = stats;
        this.lastManual = lastManual;
        this.onPlayDaily = onPlayDaily;
        this.onOpenLevel = onOpenLevel;
        this.setThemeFilter = setThemeFilter;
        this.heroFill = heroFill;
        this.selectedFormat = selectedFormat;
        this.gameProgress = gameProgress;
        this.gameIndex = gameIndex;
        this.solvedSet = solvedSet;
        this.selectedLevel = selectedLevel;
        this.dayEntries = dayEntries;
        this.entryKeys = entryKeys;
        this.anchorBounds = anchorBounds;
        this.currentMonth = currentMonth;
        this.perTypeStreak = perTypeStreak;
        this.setGameStatsFlight = setGameStatsFlight;
        this.heroDayRows = heroDayRows;
        this.solvedIds = solvedIds;
        this.levelGridVisible = levelGridVisible;
        this.gameStatsFlight = gameStatsFlight;
        this.entries = entries;
        this.board = board;
        this.currentMonthEntries = currentMonthEntries;
        this.pendingWidths = pendingWidths;
        this.pendingOffsets = pendingOffsets;
        this.pendingHeights = pendingHeights;
        this.heroMonthKey = heroMonthKey;
        this.expandedPreview = expandedPreview;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            BoxConstraintsScope box = (BoxConstraintsScope) scope;
            float widthDp = box.maxWidth();
            boolean tablet = widthDp >= 600.0f;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ScrollState scroll = ModifierHelpers.rememberScrollState(composer);
            // The header over the cards stays at the page's top once the cards scroll under it: the first commit makes
            // the page a lazy list (listState) and the header an item that takes its index and lays the page's hero
            // ground under itself, a sticky header. GUESS: here the column's header is moved down by the part of it
            // scrolled out, from the root y of the column's top and of the header's slot, as last placed.
            MutableState top = rememberedY(composer);
            MutableState slot = rememberedY(composer);
            float pinned = Math.max(0.0f, (float) top.getValue() - this.density.toPx(16.0f) + scroll.getValue() - (float) slot.getValue());
            CalendarGridScope.openNode(composer, ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeOps.start, composer, 0),
                    FlowUtils2.padding(ModifierHelpers.verticalScroll(SizeMath.FILL_MAX_SIZE, scroll, true), 16.0f));
            ActionRunner.spacer(composer, ModifierOps.onGloballyPositioned(SizeMath.height(base, 0.0f), new RootY(top)));
            DaybookUi.DaybookScreen(SizeMath.fillMaxWidth(base, 1.0f), tablet, this.filter, this.stats, this.selectedLevel, this.lastManual,
                    this.onPlayDaily, this.onOpenLevel, composer, 0);
            ActionRunner.spacer(composer, SizeMath.height(base, 16.0f));
            ReminderOffer.show(!this.entries.isEmpty(), composer);
            // Today's three always open the day's daily (currentMonth: the play-at-date callback, by game id).
            final UnaryFunction playDaily = this.currentMonth;
            SuspendFunction1 onToday = new SuspendFunction1() {
                @Override
                public Object invoke(Object game) {
                    return playDaily.invoke(((GameType) game).getId());
                }
            };
            ComposeHelpers.HintSection(this.dayEntries, this.difficulty, this.entryKeys, (ShareCard) this.anchorBounds, true, tablet, onToday,
                    base, composer, 0);
            ActionRunner.spacer(composer, SizeMath.height(base, 8.0f));
            modeTabs(composer);
            ActionRunner.spacer(composer, SizeMath.height(base, 12.0f));
            // The game left mid-way in this mode (EntryListEffect keeps it in expandedPreview): Continue plays it on.
            Object kept = this.expandedPreview.getValue();
            if (kept instanceof GameSelection) {
                composer.startReplaceGroup(-658395000);
                final GameSelection selection = (GameSelection) kept;
                final UnaryFunction play = this.perTypeStreak;
                DaybookUi.ContinueSection(selection.game, selection.difficulty, new Thunk() {
                    @Override
                    public Object invoke() {
                        return play.invoke(selection.game);
                    }
                }, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-658396000);
                composer.end(false);
            }
            float gridWidthPx = Float.isInfinite(widthDp) ? 0.0f : this.density.toPx(widthDp - 32.0f);
            GameMode mode = this.selectedType;
            if (mode == GameMode.LEVELS) {
                composer.startReplaceGroup(-658392000);
                header(composer, slot, pinned);
                levelCards(composer, gridWidthPx);
                composer.end(false);
            } else if (mode == GameMode.TRAINING) {
                composer.startReplaceGroup(-658393000);
                grid(composer, trainingGames(), Collections.emptySet(), gridWidthPx, false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-658394000);
                header(composer, slot, pinned);
                // Random play deals afresh: no day's solved marks or streaks on its cards.
                boolean daily = mode != GameMode.RANDOM;
                grid(composer, this.heroDayRows, daily ? this.entryKeys : Collections.emptySet(), gridWidthPx, daily);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The mode tabs (ModeSelection: Play, Levels, Training), each drawn by LevelTabContent, the current one filled. A tap
     * goes through StateDispatcher kind 17 to the mode callback (gameProgress): the Play tab turns the current play
     * mode to the other one (Daily and Random) when it is the current tab, else back to the last play mode (selectedFormat).
     */
    private void modeTabs(UiComposer composer) {
        EmptyModifier base = EmptyModifier.INSTANCE;
        GameMode mode = this.selectedType;
        GameMode lastPlay = this.selectedFormat != null && this.selectedFormat.isValid() ? this.selectedFormat : GameMode.DAILY;
        GameMode playTarget = mode == GameMode.DAILY ? GameMode.RANDOM : mode == GameMode.RANDOM ? GameMode.DAILY : lastPlay;
        ModeSelection current = mode == GameMode.LEVELS ? ModeSelection.LEVELS : mode == GameMode.TRAINING ? ModeSelection.TRAINING : ModeSelection.PLAY;
        final ActionFunction onSelect = new StateDispatcher(this.gameProgress, playTarget, mode, (byte) 17);
        String levelsTitle = "Level " + (this.gameIndex != null ? this.gameIndex.current : 1);
        String trainingTitle = String.valueOf(this.solvedIds != null ? this.solvedIds.size() : 0);
        LevelTabContent tabContent = new LevelTabContent(levelsTitle, trainingTitle, (MutableState) MapFactory.mutableStateOf(18.0f));
        CalendarGridScope.openNode(composer, RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, true, null), ComposeOps.top, composer, 0),
                SizeMath.fillMaxWidth(base, 1.0f));
        for (final ModeSelection item : ModeSelection.values()) {
            composer.startReplaceGroup(-658395000 + item.ordinal());
            boolean selected = item == current;
            // Both kinds of tab are the surface under its own text colour (onSurface): the current one filled, the
            // others a translucent surface over the hero, their text a little dimmed (light and dark alike).
            long fill = selected ? this.board.surface : Color3.withAlpha(0.45f, this.board.surface);
            long content = selected ? this.board.onSurface : Color3.withAlpha(0.75f, this.board.onSurface);
            Modifier4 tab = ModifierOps.clickable(ModifierOps.background(Arrangements.clip(SizeMath.height(RowScopeWeight.weight(base, 1.0f), 56.0f),
                    Shapes.rounded(14.0f)), fill, FloatMath.rectangleShape), true, new Thunk() {
                        @Override
                        public Object invoke() {
                            return onSelect.i(item);
                        }
                    });
            CalendarGridScope.openNode(composer, BoxLayout.boxMeasurePolicy(ComposeOps.center, false), tab);
            tabContent.Content(item, new Color2(content), selected, composer, 0);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
    }

    /** The current level's games (its deal, as LevelProgressCompanion.levelsFor gives it), each marked when solved in the level. */
    private void levelCards(UiComposer composer, float gridWidthPx) {
        ArrayList games = new ArrayList();
        LinkedHashSet solvedPairs = new LinkedHashSet();
        if (this.gameIndex != null) {
            int level = this.gameIndex.current;
            Set solvedInLevel = this.gameIndex.solvedIn(level);
            for (Object item : this.gameIndex.levelsFor(level)) {
                GameType game = GameRegistry.findById(((LevelEntry) item).gameId);
                if (game != null) {
                    games.add(game);
                    if (solvedInLevel.contains(game.getId())) {
                        solvedPairs.add(new Pair(game.getId(), this.difficulty));
                    }
                }
            }
        }
        grid(composer, games, solvedPairs, gridWidthPx, false);
    }

    /**
     * The header over the cards, the first commit's LevelHeaderContent on the hero brush: in the Levels mode the level's
     * "Level N" (a tap opens the levels route, the fifth route callback) and its "a of b" solved, in a play mode the
     * difficulty and Daily/Random pickers (their setters qualifying and gameProgress); it sets the cards' drag band
     * (maxHeight) and keeps its height in pendingHeights. GUESS: showHint false (no file says what it shows).
     */
    private void header(UiComposer composer, MutableState slot, float pinned) {
        ActionRunner.spacer(composer, ModifierOps.onGloballyPositioned(SizeMath.height(EmptyModifier.INSTANCE, 0.0f), new RootY(slot)));
        CalendarGridScope.openNode(composer, BoxLayout.boxMeasurePolicy(ComposeOps.topStart, false),
                ModifierOps.offset(new RaisedModifier(), 0.0f, pinned / this.density.getDensity()));
        final UnaryFunction setDifficulty = this.qualifying;
        final UnaryFunction setMode = this.gameProgress;
        final Thunk openLevels = this.setThemeFilter;
        LevelProgressCompanion level = this.gameIndex != null ? this.gameIndex : LevelProgressCompanion.EMPTY;
        ProgressCount count = new ProgressCount(level.solvedIn(level.current).size(), level.levelsFor(level.current).size());
        new LevelHeaderContent(this.heroFill, false, this.maxHeight, this.pendingHeights, this.difficulty, new SuspendFunction1() {
            @Override
            public Object invoke(Object value) {
                return setDifficulty.invoke(value);
            }
        }, this.selectedType, this.selectedFormat, new SuspendFunction1() {
            @Override
            public Object invoke(Object value) {
                return setMode.invoke(value);
            }
        }, level, count, new Supplier() {
            @Override
            public Object a() {
                return openLevels != null ? openLevels.invoke() : kotlin.Unit.INSTANCE;
            }
        }).render(null, 0, composer, 0);
        composer.end(true);
    }

    private static MutableState rememberedY(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.INSTANCE) {
            state = MapFactory.mutableStateOf(0.0f);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /** A node's root y into the state, when placed. */
    static final class RootY implements UnaryFunction {
        final MutableState y;

        RootY(MutableState y) {
            this.y = y;
        }

        @Override
        public Object invoke(Object coordinates) {
            this.y.setValue(Resource.y(((Resource) coordinates).rootOrigin()));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The games that have training boards (PuzzleRepository's list), in its order, each once. */
    private static List trainingGames() {
        ArrayList games = new ArrayList();
        for (Object board : PuzzleRepository.getPuzzles()) {
            GameType game = GameRegistry.findById(((PuzzleBoard) board).generator.getId());
            if (game != null && !games.contains(game)) {
                games.add(game);
            }
        }
        return games;
    }

    /** The game cards (DaybookUi.CalendarGrid); a tap plays the game in the current mode (perTypeStreak). */
    private void grid(UiComposer composer, List games, Set marked, float gridWidthPx, boolean streaks) {
        final StateSet solved = this.solvedSet;
        Thunk solvedIds = new Thunk() {
            @Override
            public Object invoke() {
                return solved;
            }
        };
        UnaryFunction streak = streaks ? new GameStreak(this.entries, this.filter) : new GameStreak(Collections.emptyList(), this.filter);
        Object kept = this.expandedPreview.getValue();
        composer.startProviders(new ProvidedValue[] {CalendarGridScope.IN_PROGRESS.provides(
                kept instanceof GameSelection ? ((GameSelection) kept).game.getId() : null)});
        DaybookUi.CalendarGrid(games, solvedIds, this.difficulty, marked, gridWidthPx, streak, this.perTypeStreak, this.levelGridVisible, this.maxHeight, composer, 0);
        composer.endProviders();
    }

    /** A game's current streak (days in a row up to the day) counted from the completions of that game id. */
    static final class GameStreak implements UnaryFunction {
        final List entries;
        final CalendarDate day;

        GameStreak(List entries, CalendarDate day) {
            this.entries = entries;
            this.day = day;
        }

        @Override
        public Object invoke(Object game) {
            if (this.day == null) {
                return 0.0f;
            }
            String id = ((GameType) game).getId();
            ArrayList dates = new ArrayList<>();
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                Completion entry = (Completion) iterator.next();
                CalendarDate date = entry.getDate();
                if (date != null && id.equals(entry.gameId)) {
                    dates.add(date);
                }
            }
            return (float) StreakStats.of(dates, this.day.date).currentStreak;
        }
    }
}
