package unnamed;

import java.util.ArrayList;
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
            CalendarGridScope.openNode(composer, ColumnLayout.columnMeasurePolicy(Arrangements.top, ComposeOps.start, composer, 0),
                    FlowUtils2.padding(SizeMath.FILL_MAX_SIZE, 16.0f));
            DaybookUi.DaybookScreen(SizeMath.fillMaxWidth(base, 1.0f), tablet, this.filter, this.stats, this.selectedLevel, this.lastManual,
                    this.onPlayDaily, this.onOpenLevel, composer, 0);
            ActionRunner.spacer(composer, SizeMath.height(base, 16.0f));
            final StateSet solved = this.solvedSet;
            Thunk solvedIds = new Thunk() {
                @Override
                public Object invoke() {
                    return solved;
                }
            };
            float gridWidthPx = Float.isInfinite(widthDp) ? 0.0f : this.density.toPx(widthDp - 32.0f);
            DaybookUi.CalendarGrid(this.dayEntries, solvedIds, this.difficulty, this.entryKeys, gridWidthPx, new GameStreak(this.entries, this.filter),
                    this.perTypeStreak, null, this.maxHeight, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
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
