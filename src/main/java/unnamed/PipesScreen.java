/*
 * Composable body for a puzzle host screen. Each time it runs, it reads the date, day list,
 * selection and hover states, builds or reuses remembered callbacks, derives the available games,
 * a share card and the hint list, and passes everything to PuzzleHostContent.show. A callback is
 * rebuilt only when the slot is still EMPTY or one of its captured inputs reports a change. The
 * composer matches slots by position, so adding, removing or reordering any rememberedValue call
 * shifts every later slot. When the composer decides the group need not run, the whole body is
 * skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PipesScreen implements TwoArgFunction {
    /**
     * Its ordinal goes to changedInt, so a mode change rebuilds the callbacks that capture it.
     */
    public final Difficulty mode;
    public final Func1 onBack;
    public final MutableStateHolder selectedState;
    public final MutableStateHolder hoverState;
    public final MutableStateHolder gameState;
    public final CoroutineScope2 scope;
    public final ProgressRepository repository;
    public final LevelProgressCompanion progress;
    public final MutableStateHolder historyState;
    public final List gameIds;
    /**
     * Together with the selected mode's isValid check, decides whether the fallback registry entry
     * is added to the hint list.
     */
    public final boolean showFallback;
    public final List hints;
    public final List redoList;
    public final Func1 onRedo;
    public final StyleChoice pendingDialog;
    public final Func1 onDismiss;
    public final MutableStateHolder dateState;
    public final ReadableState daysState;
    public final MutableStateHolder markedState;
    public final ReadableState undoAvailable;
    public final ReadableState redoAvailable;

    public PipesScreen(Difficulty mode, Func1 onBack, MutableStateHolder selectedState, MutableStateHolder hoverState,
            MutableStateHolder gameState, CoroutineScope2 scope, ProgressRepository repository, LevelProgressCompanion progress,
            MutableStateHolder historyState, List gameIds, boolean showFallback, List hints, List redoList,
            Func1 onRedo, StyleChoice pendingDialog, Func1 onDismiss, MutableStateHolder dateState,
            ReadableState daysState, MutableStateHolder markedState, ReadableState undoAvailable, ReadableState redoAvailable) {
        this.mode = mode;
        this.onBack = onBack;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.gameState = gameState;
        this.scope = scope;
        this.repository = repository;
        this.progress = progress;
        this.historyState = historyState;
        this.gameIds = gameIds;
        this.showFallback = showFallback;
        this.hints = hints;
        this.redoList = redoList;
        this.onRedo = onRedo;
        this.pendingDialog = pendingDialog;
        this.onDismiss = onDismiss;
        this.dateState = dateState;
        this.daysState = daysState;
        this.markedState = markedState;
        this.undoAvailable = undoAvailable;
        this.redoAvailable = redoAvailable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The composer gets bit 0 of the flags and whether the low two bits differ from 2 (flags 2
        // give false; 0, 1 or 3 give true). A false result goes to skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            MutableStateHolder dateState = this.dateState;
            CalendarDate currentDate = (CalendarDate) dateState.getValue();
            ReadableState daysState = this.daysState;
            List days = (List) daysState.getValue();
            MutableStateHolder selectedState = this.selectedState;
            Object selected = selectedState.getValue();
            MutableStateHolder hoverState = this.hoverState;
            Object hovered = hoverState.getValue();
            // The non-short-circuit | makes both changed calls run, so each state's slot is
            // recorded even when the first one already reports a change.
            boolean selectionChanged = composer.changed(selectedState) | composer.changed(hoverState);
            Object clearSelectionValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The first slot holds the clear-selection callback; it is rebuilt only when the
            // selection or hover state changed or nothing is remembered yet.
            if (selectionChanged || clearSelectionValue == empty) {
                clearSelectionValue = new SelectionCallbacks(selectedState, hoverState, (byte) 0);
                composer.updateRememberedValue(clearSelectionValue);
            }
            OneArgFunction clearSelection = (OneArgFunction) clearSelectionValue;
            boolean selectedChanged = composer.changed(selectedState);
            MutableStateHolder gameState = this.gameState;
            // Selection, game state, mode, scope, repository, progress and history are each
            // compared with their own changed call, and a new PlayTurnCallback is made when any of
            // them differs.
            boolean playTurnChanged = selectedChanged | composer.changed(gameState);
            Difficulty mode = this.mode;
            playTurnChanged |= composer.changedInt(mode.ordinal());
            CoroutineScope2 scope = this.scope;
            playTurnChanged |= composer.changedInstance(scope);
            ProgressRepository repository = this.repository;
            playTurnChanged |= composer.changedInstance(repository);
            LevelProgressCompanion progress = this.progress;
            playTurnChanged |= composer.changedInstance(progress);
            MutableStateHolder historyState = this.historyState;
            playTurnChanged |= composer.changed(historyState);
            Object playTurnValue = composer.rememberedValue();
            if (playTurnChanged || playTurnValue == empty) {
                playTurnValue = new PlayTurnCallback(mode, progress, scope, selectedState, dateState, gameState, repository,
                        historyState);
                composer.updateRememberedValue(playTurnValue);
            }
            OneArgFunction playTurn = (OneArgFunction) playTurnValue;
            // Read on every execution; nothing is cached for it.
            Set marked = (Set) markedState.getValue();
            boolean firstChanged = composer.changed(gameState);
            Object firstValue = composer.rememberedValue();
            // Five slots hold StateCallback variants 8 to 12 over the same game state. Each slot
            // is separate, so each makes its own changed call and is rebuilt when gameState
            // changes.
            if (firstChanged || firstValue == empty) {
                firstValue = new StateCallback(gameState, (byte) 8);
                composer.updateRememberedValue(firstValue);
            }
            Callback firstGameCallback = (Callback) firstValue;
            boolean secondChanged = composer.changed(gameState);
            Object secondValue = composer.rememberedValue();
            if (secondChanged || secondValue == empty) {
                secondValue = new StateCallback(gameState, (byte) 9);
                composer.updateRememberedValue(secondValue);
            }
            Callback secondGameCallback = (Callback) secondValue;
            boolean thirdChanged = composer.changed(gameState);
            Object thirdValue = composer.rememberedValue();
            if (thirdChanged || thirdValue == empty) {
                thirdValue = new StateCallback(gameState, (byte) 10);
                composer.updateRememberedValue(thirdValue);
            }
            Callback thirdGameCallback = (Callback) thirdValue;
            boolean fourthChanged = composer.changed(gameState);
            Object fourthValue = composer.rememberedValue();
            if (fourthChanged || fourthValue == empty) {
                fourthValue = new StateCallback(gameState, (byte) 11);
                composer.updateRememberedValue(fourthValue);
            }
            Callback fourthGameCallback = (Callback) fourthValue;
            boolean fifthChanged = composer.changed(gameState);
            Object fifthValue = composer.rememberedValue();
            if (fifthChanged || fifthValue == empty) {
                fifthValue = new StateCallback(gameState, (byte) 12);
                composer.updateRememberedValue(fifthValue);
            }
            Callback fifthGameCallback = (Callback) fifthValue;
            List allGames = GameRegistry.registeredGames;
            ArrayList availableGames = new ArrayList<>();
            List gameIds = this.gameIds;
            Iterator iterator = gameIds.iterator();
            // Ids with no registered game are dropped, so availableGames can be shorter than
            // gameIds; the order follows gameIds.
            while (iterator.hasNext()) {
                GameType game = GameRegistry.findById((String) iterator.next());
                if (game != null) {
                    availableGames.add(game);
                }
            }
            boolean playAsChanged = composer.changed(gameState) | composer.changedInt(mode.ordinal());
            Object playAsValue = composer.rememberedValue();
            if (playAsChanged || playAsValue == empty) {
                playAsValue = new ThreeArgCallback(mode, dateState, gameState, (byte) 7);
                composer.updateRememberedValue(playAsValue);
            }
            OneArgFunction playAsDate = (OneArgFunction) playAsValue;
            List cardDays = (List) daysState.getValue();
            CalendarDate cardDate = (CalendarDate) dateState.getValue();
            // Formats the card date as the day and abbreviated month, for example 5 Mar.
            String dateLabel = DateFormats.format((CalendarDate) dateState.getValue(), "d MMM");
            Iterable dayEntries = (List) daysState.getValue();
            CalendarDate today = (CalendarDate) dateState.getValue();
            ArrayList entryDates = new ArrayList<>();
            // Entries with no date are skipped before the dates become a set, so duplicate dates
            // collapse before findNearest runs.
            for (Completion entry : (Iterable<Completion>) dayEntries) {
                CalendarDate date = entry.getDate();
                if (date != null) {
                    entryDates.add(date);
                }
            }
            // The index found for the nearest date goes to the share card as todayOffset.
            int todayOffset = DateSearch.findNearest(CollectionUtils.toSet(entryDates), today).index;
            Object formatterValue = composer.rememberedValue();
            // Checked only against EMPTY, so the clock format reference is stored once and reused
            // while the composition lasts.
            if (formatterValue == empty) {
                formatterValue = FormatReferences.CLOCK_FORMAT;
                composer.updateRememberedValue(formatterValue);
            }
            ShareCard shareCard = ShareCards.buildDailyCard(gameIds, cardDays, cardDate, mode, dateLabel, todayOffset,
                    (OneArgFunction) (FunctionRef) formatterValue);
            boolean showFallback = this.showFallback;
            List hintsList = this.hints;
            // The fallback entry is added only when showFallback is set and the play mode deals at a
            // chosen difficulty (random or daily: GameMode.isValid).
            if (showFallback && ((GameMode) selectedState.getValue()).isValid()) {
                hintsList = CollectionUtils.plus(hintsList, GameRegistry.fallback);
            }
            Object undoValue = composer.rememberedValue();
            // These two slots have no changed check: the getters capture the undoAvailable and
            // redoAvailable state objects when first remembered and are not rebuilt afterwards.
            if (undoValue == empty) {
                undoValue = new StateGetter(undoAvailable, (byte) 0);
                composer.updateRememberedValue(undoValue);
            }
            Callback canUndo = (Callback) undoValue;
            // Redo availability is also passed as a plain flag, taken from redoList at this
            // execution.
            boolean canRedo = !redoList.isEmpty();
            Object redoValue = composer.rememberedValue();
            if (redoValue == empty) {
                redoValue = new StateGetter(redoAvailable, (byte) 1);
                composer.updateRememberedValue(redoValue);
            }
            Callback redoGetter = (Callback) redoValue;
            // Only whether a dialog is pending is passed on, not the dialog itself.
            boolean hasDialog = this.pendingDialog != null;
            LevelProgressDefaults progressCompanion = LevelProgressCompanion.Companion;
            ShareCardCompanion shareCardCompanion = ShareCard.Companion;
            PuzzleHostContent.show(currentDate, days, mode, this.onBack, selected, hovered, clearSelection, playTurn, marked,
                    progress, firstGameCallback, secondGameCallback, thirdGameCallback, fourthGameCallback,
                    fifthGameCallback, availableGames, playAsDate, shareCard, hintsList, canUndo, canRedo, onRedo,
                    redoGetter, hasDialog, onDismiss, composer, 0);
        } else {
            // Skipping leaves every remembered slot in the group as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
