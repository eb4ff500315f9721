/*
 * Draws the puzzle archive screens: a calendar over every game and a calendar for a single game,
 * plus the day squares, dated sections and per-difficulty rows used to build them. Each entry
 * point turns the event list into sets of solved entries and keeps the first shown day and the
 * picked day as epoch-day state. It also remembers a data flow for a date and passes all of this
 * to Screens.scaffold inside a body lambda. Every function follows one protocol: open a restart
 * group, fold the arguments' change flags into $dirty, and either run the body or skip it. It then
 * closes the group and installs a callback that re-invokes the function with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class ArchiveCalendarKt {
    /** The side of an archive day cell in dp (the 52 of the archive rows and of PANEL_WIDTH). */
    public static final float CELL_SIZE = 52.0F;
    /**
     * Set in the static block below to 52 × 2 + (28 + 20) = 104 + 48 = 152 dp.
     */
    public static final float PANEL_WIDTH;

    static {
        PANEL_WIDTH = 52.0F * 2.0F + (28.0F + 20.0F);
    }

    /**
     * Builds the all-games archive screen. allEvents is reduced to a set of solved (game, date,
     * difficulty) triples and then to the set of dates that have any solve. A start day and a
     * selected day are held as epoch-day state, and dayDataFlow supplies the per-day data for the
     * start date. All of it is captured by ArchiveBodyLambda, which scaffold renders under the
     * "Archive" title. The first seven arguments are dereferenced and must not be null;
     * startOfWeek is never dereferenced here and is only compared and passed on.
     */
    public static final void showArchive(
            CalendarDate today,
            List allEvents,
            List allDifficulties,
            vn0 keyProvider,
            BiCallback onClick,
            Supplier onBack,
            ActionFunction dayDataFlow,
            CalendarDate startOfWeek,
            Composer $composer,
            int $changed
    ) {
        // Each getClass() call throws NullPointerException for a null argument before the restart
        // group is opened, so a bad call fails without leaving a group half open.
        today.getClass();
        allEvents.getClass();
        allDifficulties.getClass();
        keyProvider.getClass();
        onClick.getClass();
        onBack.getClass();
        dayDataFlow.getClass();
        $composer.startRestartGroup(1371433378);
        // Each argument gets a three-bit slot, starting at bit 1 and packed in argument order. A
        // changed argument sets the slot's 4-bit (4, 32, 256, …) and an unchanged one sets its
        // 2-bit (2, 16, 128, …). For example, with $changed = 0 and only today changed, the result
        // is 4 | 16 | 128 | 1024 | 8192 | 65536 | 524288 | 4194304.
        int $dirty = $changed | ($composer.changed(today) ? 4 : 2) | ($composer.changedRef(allEvents) ? 32 : 16)
                | ($composer.changedRef(allDifficulties) ? 256 : 128) | ($composer.changed(keyProvider) ? 2048 : 1024)
                | ($composer.changed(onClick) ? 16384 : 8192) | ($composer.changed(onBack) ? 131072 : 65536)
                | ($composer.changed(dayDataFlow) ? 1048576 : 524288)
                | ($composer.changed(startOfWeek) ? 8388608 : 4194304);
        // Mask 0x492493 keeps bit 0 plus the "unchanged" bit of all eight slots. The masked value
        // equals 0x492492 only when bit 0 is clear and every argument is unchanged, and only then
        // is the composer allowed to skip. In the example above, bit 1 is missing, so the masked
        // value is 0x492490 and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            // allEvents occupies bits 4–6 (mask 0x70). A value of 32 means the argument was
            // reported changed, and 16 means unchanged.
            boolean eventsChanged = ($dirty & 0x70) == 32;
            // Each rememberedValue call in this body reads the next cached entry in call order, so
            // adding, removing or reordering these calls shifts which value each one reads.
            // Empty.SENTINEL means nothing has been cached at that position yet.
            Object solvedCache = $composer.rememberedValue();
            EmptyMarker empty = Empty.SENTINEL;
            // The solved set is rebuilt only on the first composition or when allEvents changed;
            // otherwise the cached instance is reused. Events with no date are skipped, and events
            // that repeat the same game, date and difficulty collapse into one entry.
            if (eventsChanged || solvedCache == empty) {
                // (game, date, difficulty) for every event that has a date
                HashSet solvedSet = new HashSet<>();
                solvedCache = solvedSet;
                for (Event event : (List<Event>) allEvents) {
                    CalendarDate date = event.date;
                    Triple entry;
                    if (date != null) {
                        entry = new Triple(event.gameId, date, event.difficulty);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        solvedSet.add(entry);
                    }
                }
                // Caching the set means later compositions with unchanged events see the same
                // instance, which keeps changedRef(solved) below false.
                $composer.updateRememberedValue(solvedCache);
            }
            HashSet solved = (HashSet) solvedCache;
            // A rebuilt solved set is a new instance, so this reports a change and the date set is
            // recomputed. For example, three triples spread over two distinct dates give a date
            // set of size two.
            boolean solvedChanged = $composer.changedRef(solved);
            Object datesCache = $composer.rememberedValue();
            if (solvedChanged || datesCache == empty) {
                HashSet dateSet = new HashSet<>();
                datesCache = dateSet;
                Iterator iterator = solved.iterator();
                while (iterator.hasNext()) {
                    // The date is the second element of the triple, as placed there when the
                    // solved set was built.
                    dateSet.add((CalendarDate) ((Triple) iterator.next()).second);
                }
                $composer.updateRememberedValue(datesCache);
            }
            HashSet solvedDates = (HashSet) datesCache;
            // rememberState receives no keys. What gets replaced when startOfWeek or today changes
            // is only the supplier below.
            Object[] startInputs = new Object[0];
            // The single | does not short-circuit, so both changed calls run on every composition
            // and each keeps its own comparison current.
            boolean startInputsChanged = $composer.changed(startOfWeek) | $composer.changed(today);
            Object startInit = $composer.rememberedValue();
            if (startInputsChanged || startInit == empty) {
                startInit = new DateEpochLambda(startOfWeek, today, (byte) 1);
                $composer.updateRememberedValue(startInit);
            }
            // The state holds the epoch day as a Long, and the next lines read it back through
            // Number.
            MutableValue startEpochDay = (MutableValue) CompositionOps.rememberState(startInputs, (Supplier) startInit, $composer, 0);
            PuzzleDateFactory companion = CalendarDate.Companion;
            long longValue = ((Number) startEpochDay.getValue()).longValue();
            companion.getClass();
            // Converts the stored day count back to a CalendarDate. That date keys both the
            // selected-day state and the data flow below.
            CalendarDate startDate = PuzzleDateFactory.fromEpochDay(longValue);
            Object[] epochInputs = new Object[0];
            boolean startChanged = $composer.changed(startDate);
            Object epochInit = $composer.rememberedValue();
            // The selected-day supplier is replaced whenever startDate compares as changed, so its
            // initial value comes from the current start date.
            if (startChanged || epochInit == empty) {
                epochInit = new EpochLambda(startDate, (byte) 0);
                $composer.updateRememberedValue(epochInit);
            }
            MutableValue epochDay = (MutableValue) CompositionOps.rememberState(epochInputs, (Supplier) epochInit, $composer, 0);
            // The selected date is re-derived from the state on every composition, so writing a
            // new epoch day into epochDay moves the selection on the next pass.
            CalendarDate selectedDate = PuzzleDateFactory.fromEpochDay(((Number) epochDay.getValue()).longValue());
            boolean startRefChanged = $composer.changedRef(startDate);
            Object flowCache = $composer.rememberedValue();
            // dayDataFlow is invoked only when startDate changes by reference or nothing is
            // cached. Otherwise the same flow instance keeps being collected instead of a new one
            // starting on every composition.
            if (startRefChanged || flowCache == empty) {
                flowCache = (DataFlow) dayDataFlow.invoke(startDate);
                $composer.updateRememberedValue(flowCache);
            }
            // Exposes the flow's latest value as state. That state is read by the body lambda, not
            // here.
            MutableValue dateData = SharedUtilsKt.rememberFlowState((DataFlow) flowCache, EmptyContext.INSTANCE, $composer);
            // unlockedSummary may return null, which leaves the subtitle empty on narrow windows.
            // In the flags, onBack's change bits (bits 16–18) are shifted right by 9 into bits
            // 7–9, the slot of scaffold's third argument, so scaffold sees whether onBack changed.
            Screens.scaffold("Archive", unlockedSummary(today, $composer), onBack, null, null,
                    CommonUtils.composableLambda(-1559585048, new ArchiveBodyLambda(selectedDate, today, epochDay, startDate,
                            solvedDates, startEpochDay, allDifficulties, solved, keyProvider, onClick, dateData, (byte) 0),
                            $composer), $composer,
                    $dirty >> 9 & 0x380 | 0x30006, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        // Re-invoked with the same arguments on recomposition.
        ScopeUpdater scope = $composer.endRestartGroup();
        // A callback is installed only when endRestartGroup returns a scope. It stores the
        // caller's original $changed, not $dirty.
        if (scope != null) {
            scope.callback = new BlockRunner(today, allEvents, allDifficulties, keyProvider, onClick, onBack, dayDataFlow,
                    startOfWeek, $changed);
        }
    }

    /**
     * Builds the archive screen for one game. The gameId is looked up in GameRegistry, and if it
     * is unknown the function closes its group and returns without drawing anything. Otherwise it
     * keeps only that game's events, collects their (date, difficulty) pairs and holds a start day
     * and an optional selected day as state. It remembers a progress flow for the selected day and
     * renders everything under "<title> archive". The first six arguments are dereferenced and
     * must not be null.
     */
    public static final void showCollectionArchive(
            String gameId,
            CalendarDate today,
            List pastEvents,
            BiCallback onClick,
            Supplier onBack,
            ActionFunction progressFlowFor,
            CalendarDate startOfWeek,
            Composer $composer,
            int $changed
    ) {
        gameId.getClass();
        today.getClass();
        pastEvents.getClass();
        onClick.getClass();
        onBack.getClass();
        progressFlowFor.getClass();
        $composer.startRestartGroup(2074787349);
        // Uses the same three-bit slots as showArchive. gameId sits in bits 1–3 and is compared
        // with changedRef, while onBack sits in bits 13–15.
        int $dirty = $changed | ($composer.changedRef(gameId) ? 4 : 2) | ($composer.changed(today) ? 32 : 16)
                | ($composer.changedRef(pastEvents) ? 256 : 128) | ($composer.changed(onClick) ? 2048 : 1024)
                | ($composer.changed(onBack) ? 16384 : 8192) | ($composer.changed(progressFlowFor) ? 131072 : 65536)
                | ($composer.changed(startOfWeek) ? 1048576 : 524288);
        ScopeUpdater scope;
        CollectionFallbackLambda restart;
        // For seven slots the mask is 0x92493 and the all-unchanged pattern is 0x92492. Any
        // changed argument, or bit 0, makes the body run.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // An unknown id still has to close the restart group and register a callback before
            // returning. Otherwise the group opened above would stay open.
            GameType gameType = GameRegistry.findById(gameId);
            if (gameType == null) {
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new CollectionFallbackLambda(gameId, today, pastEvents, onClick, onBack, progressFlowFor,
                            startOfWeek, $changed, (byte) 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            // The theme color derived from the game's seed is passed to the body lambda.
            long themeColor = ColorTones.tone(gameType.getSeed());
            ArrayList gameEvents = new ArrayList<>();
            // Keeps only events whose gameId matches the requested id according to
            // CommonUtils.sameKey.
            Iterator iterator = pastEvents.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (CommonUtils.sameKey(((Event) next).gameId, gameId)) {
                    gameEvents.add(next);
                }
            }
            // One Pair(date, difficulty) is added per matching event. Unlike showArchive, events
            // without a date are not dropped here, so a pair can hold a null date.
            ArrayList progressList = new ArrayList<>(CommonUtils.collectionCapacity(gameEvents, 10));
            int size = gameEvents.size();
            int index = 0;
            while (index < size) {
                Object element = gameEvents.get(index);
                index++;
                Event event = (Event) element;
                CalendarDate date = event.date;
                Difficulty difficulty = event.difficulty;
                progressList.add(new Pair(date, difficulty));
            }
            // Duplicate pairs collapse, so two events on the same date with the same difficulty
            // give a single entry.
            Set solvedPairs = CollectionUtils.toSet(progressList);
            CalendarDate monthStart = DateUtils.firstOfMonth(today);
            Object[] startInputs = new Object[0];
            // The start-day supplier also depends on solvedPairs. A change in that set, as well as
            // in startOfWeek or today, replaces the supplier.
            boolean startInputsChanged = $composer.changed(startOfWeek) | $composer.changed(solvedPairs) | $composer.changed(today);
            Object startInit = $composer.rememberedValue();
            EmptyMarker empty = Empty.SENTINEL;
            if (startInputsChanged || startInit == empty) {
                startInit = new CollectionLambda(startOfWeek, solvedPairs, today);
                $composer.updateRememberedValue(startInit);
            }
            MutableValue startEpochDay = (MutableValue) CompositionOps.rememberState(startInputs, (Supplier) startInit, $composer, 0);
            Object[] selectedInputs = new Object[0];
            boolean selectedInputsChanged = $composer.changed(startOfWeek) | $composer.changed(today);
            Object selectedInit = $composer.rememberedValue();
            if (selectedInputsChanged || selectedInit == empty) {
                selectedInit = new DateEpochLambda(startOfWeek, today, (byte) 0);
                $composer.updateRememberedValue(selectedInit);
            }
            // This state may hold null, which means no day has been picked yet.
            MutableValue selectedEpochDay = (MutableValue) CompositionOps.rememberState(selectedInputs, (Supplier) selectedInit, $composer, 0);
            PuzzleDateFactory companion = CalendarDate.Companion;
            long longValue = ((Number) startEpochDay.getValue()).longValue();
            companion.getClass();
            CalendarDate startDate = PuzzleDateFactory.fromEpochDay(longValue);
            Number selectedValue = (Long) selectedEpochDay.getValue();
            CalendarDate selectedDate;
            // A null epoch day maps to a null selectedDate instead of a date.
            if (selectedValue != null) {
                selectedDate = PuzzleDateFactory.fromEpochDay(selectedValue.longValue());
            } else {
                selectedDate = null;
            }
            // A change in the selected date, by reference, is what triggers asking progressFlowFor
            // for a new flow.
            boolean selectedChanged = $composer.changedRef(selectedDate);
            Object flowCache = $composer.rememberedValue();
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            if (selectedChanged || flowCache == empty) {
                // If no day is selected, or progressFlowFor returns null, an EmptyFlowProvider is
                // used. This guarantees that rememberFlowState always receives a flow. Note that
                // the assignment happens inside the condition.
                if (selectedDate == null || (flowCache = (DataFlow) progressFlowFor.invoke(selectedDate)) == null) {
                    flowCache = new EmptyFlowProvider(emptyContext, (byte) 1);
                }
                $composer.updateRememberedValue(flowCache);
            }
            MutableValue progress = SharedUtilsKt.rememberFlowState((DataFlow) flowCache, emptyContext, $composer);
            // The title is the game's title with " archive" appended. onBack's slot (bits 13–15)
            // is shifted right by 6 into bits 7–9, scaffold's third argument slot.
            Screens.scaffold(gameType.getTitle().concat(" archive"), unlockedSummary(today, $composer), onBack, null, null,
                    CommonUtils.composableLambda(601369691, new CollectionBodyLambda(startDate, monthStart, startEpochDay,
                            today, themeColor, selectedDate, solvedPairs, selectedEpochDay, onClick, progress, (byte) 0),
                            $composer), $composer,
                    $dirty >> 6 & 0x380 | 0x30000, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        // On the normal path the group is closed here and the callback is installed with tag 1.
        // The early-return path uses tag 0.
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new CollectionFallbackLambda(gameId, today, pastEvents, onClick, onBack, progressFlowFor, startOfWeek,
                $changed, (byte) 1);
        scope.callback = restart;
    }

    /**
     * Draws one square day cell. The cell is clickable, tinted and fully opaque only when the date
     * lies in the puzzle window, and its border shows a solve on that day or marks today.
     * onRunGame is called as a predicate for each difficulty to decide whether every difficulty is
     * solved. It is also handed to DaybookUi.WeekdayRow below the day number.
     */
    public static final void showDayCell(
            CalendarDate date,
            CalendarDate today,
            long seedColor,
            boolean isSolvedToday,
            SuspendFunction1 onRunGame,
            Supplier onClick,
            UiModifier modifier,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(990811780);
        int $dirty;
        // When the caller already filled this argument's slot in $changed, the value is trusted
        // and no comparison is made. Only an empty slot triggers a changed call. The same holds
        // for every argument below.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(date) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(today) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedLong(seedColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(isSolvedToday) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(onRunGame) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedRef(modifier) ? 1048576 : 524288;
        }
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            BoardInfo boardInfo = (BoardInfo) $composer.consume(ConfigKey.LocalBoardInfo);
            today.getClass();
            // Both ends are inclusive. A date before PuzzleCalendar.START_DATE or after today is
            // out of the window: it gets no click handler, no background and no WeekdayRow, and it
            // is drawn at 0.35 alpha.
            boolean inWindow = date.compareTo(PuzzleCalendar.START_DATE) >= 0 && date.compareTo(today) <= 0;
            EntryListBase entries = Difficulty.ENTRIES;
            // True when every difficulty is solved (also for an empty list).
            boolean allSolved = true;
            // Iteration stops at the first difficulty for which onRunGame returns false. allSolved
            // is computed even for dates outside the window.
            if (entries == null || !entries.isEmpty()) {
                entries.getClass();
                IndexIterator iterator = new IndexIterator(entries, (byte) 0);
                while (iterator.hasNext()) {
                    if (!(Boolean) onRunGame.invoke(iterator.next())) {
                        allSolved = false;
                        break;
                    }
                }
            }
            RoundedShape shape = Shapes.rounded(10.0F);
            // Order of the chain: square aspect ratio, rounded clip, click handler only in the
            // window, 2 dp padding, then a second clip. As a result the clickable area includes
            // the padding ring.
            UiModifier clipped = IndexUtils.clip(ModifierOps.aspectRatio(modifier, 1.0F), shape);
            NoOpModifier empty = NoOpModifier.INSTANCE;
            UiModifier clickable;
            if (inWindow) {
                clickable = IndexUtils.clickable(empty, false, null, null, onClick, 15);
            } else {
                clickable = empty;
            }
            UiModifier cell = IndexUtils.clip(ModifierOps.paddingAll(clipped.then(clickable), 2.0F), shape);
            if (inWindow) {
                // When every difficulty is solved the background is the seed color at 22% alpha;
                // otherwise it is boardInfo.selected. Cells outside the window get no background
                // at all.
                cell = Backgrounds.background(cell, allSolved ? Colors.withAlpha(0.22F, seedColor) : boardInfo.selected,
                        Borders.RECTANGLE);
            }
            // A solve on this day takes precedence over the today marker. A cell that is today and
            // solved gets only the 2.5 dp blended border, not the 1.5 dp text-colored one.
            if (isSolvedToday) {
                List palette = ColorMix.PALETTE;
                StrokeSpec stroke = Strokes.stroke(2.5F, ColorMix.blend(8, seedColor, boardInfo.accent));
                cell = Borders.borderWith(cell, stroke.width, stroke.color, shape);
            } else if (date.equals(today)) {
                StrokeSpec stroke = Strokes.stroke(1.5F, boardInfo.text);
                cell = Borders.borderWith(cell, stroke.width, stroke.color, shape);
            }
            UiModifier faded = ModifierOps.alpha(cell, inWindow ? 1.0F : 0.35F);
            ColumnPolicy measurePolicy = Columns.measurePolicy(IndexUtils.BOX_POLICY, TopLevel.CENTER_HORIZONTALLY, $composer, 54);
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap locals = $composer.currentCompositionLocals();
            UiModifier scoped = ModifierOps.rememberScopedModifier($composer, faded);
            LayoutNodes.NODE_FACTORY.getClass();
            // A new layout node is created while inserting, and the existing node is reused
            // otherwise. The setters that follow then push the measure policy, composition locals,
            // key hash and modifier. endGroup(true) at the end closes this node.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeTypes.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Updater.set(TopLevel.SET_MEASURE_POLICY, $composer, measurePolicy);
            Updater.set(TopLevel.SET_DENSITY, $composer, locals);
            Integer hashValue = hash;
            Updater.set(TopLevel.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
            Updater.init($composer, TopLevel.INIT_NODE);
            Updater.set(TopLevel.SET_MODIFIER, $composer, scoped);
            // The label is the bare day of month, for example "7", with no padding.
            String day = String.valueOf(date.date.getDayOfMonth());
            Style labelLarge = ((Typography) $composer.consume(TypographyLookup.TypographyLocal)).labelLarge;
            long dayColor;
            // The day number uses the seed/accent blend only when every difficulty is solved, and
            // the plain text color otherwise.
            if (allSolved) {
                List palette = ColorMix.PALETTE;
                dayColor = ColorMix.blend(12, seedColor, boardInfo.accent);
            } else {
                dayColor = boardInfo.text;
            }
            TextComposables.BasicText(day, null, dayColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge,
                    $composer, 0, 0, 131066);
            // Both branches open a group with its own key, and the empty else-group keeps the two
            // branches distinguishable. Switching between them therefore replaces the group
            // instead of misreading the previous one.
            if (inWindow) {
                $composer.startReplaceableGroup(1997025138);
                CompositionOps.spacer($composer, Sizes.height(empty, 2.0F));
                // Shifting right by 6 moves seedColor's slot (bits 7–9) into bits 1–3 (& 0xe) and
                // onRunGame's slot (bits 13–15) into bits 7–9 (& 0x380). These match WeekdayRow's
                // first and third arguments, and 0x30 fills the second.
                int shifted = $dirty >> 6;
                DaybookUi.WeekdayRow(seedColor, null, onRunGame, null, null, (UiComposer) $composer, shifted & 0xe | 0x30 | shifted & 0x380, 24);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1997138536);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TransitionAction(date, today, seedColor, isSolvedToday, onRunGame, onClick, (Modifier4) modifier, $changed);
        }
    }

    /**
     * Draws one square day tile with a selection border and a small status dot. It uses the same
     * window test, clipping and fading as showDayCell, but the background ignores solve state. The
     * dot uses the highlight color when isSolvedToday is true and the neutral color otherwise.
     */
    public static final void showDayTile(
            CalendarDate date,
            CalendarDate today,
            boolean isSelected,
            boolean isSolvedToday,
            Supplier onClick,
            UiModifier modifier,
            Composer $composer,
            int $changed
    ) {
        RectShape rectangle = Borders.RECTANGLE;
        $composer.startRestartGroup(1852154791);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(date) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(today) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedBoolean(isSelected) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(isSolvedToday) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedRef(modifier) ? 131072 : 65536;
        }
        // For six slots the mask is 0x12493 and the all-unchanged pattern is 0x12492.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            BoardInfo boardInfo = (BoardInfo) $composer.consume(ConfigKey.LocalBoardInfo);
            today.getClass();
            boolean inWindow = date.compareTo(PuzzleCalendar.START_DATE) >= 0 && date.compareTo(today) <= 0;
            RoundedShape shape = Shapes.rounded(10.0F);
            UiModifier clipped = IndexUtils.clip(ModifierOps.aspectRatio(modifier, 1.0F), shape);
            NoOpModifier empty = NoOpModifier.INSTANCE;
            UiModifier clickable;
            if (inWindow) {
                clickable = IndexUtils.clickable(empty, false, null, null, onClick, 15);
            } else {
                clickable = empty;
            }
            UiModifier cell = IndexUtils.clip(ModifierOps.paddingAll(clipped.then(clickable), 2.0F), shape);
            if (inWindow) {
                // Inside the window the background is always boardInfo.selected, regardless of
                // solves.
                cell = Backgrounds.background(cell, boardInfo.selected, rectangle);
            }
            // Selection takes precedence over the today marker, so a selected tile for today gets
            // only the 2.5 dp highlight border.
            if (isSelected) {
                StrokeSpec stroke = Strokes.stroke(2.5F, boardInfo.highlight);
                cell = Borders.borderWith(cell, stroke.width, stroke.color, shape);
            } else if (date.equals(today)) {
                StrokeSpec stroke = Strokes.stroke(1.5F, boardInfo.text);
                cell = Borders.borderWith(cell, stroke.width, stroke.color, shape);
            }
            UiModifier faded = ModifierOps.alpha(cell, inWindow ? 1.0F : 0.35F);
            ColumnPolicy measurePolicy = Columns.measurePolicy(IndexUtils.BOX_POLICY, TopLevel.CENTER_HORIZONTALLY, $composer, 54);
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap locals = $composer.currentCompositionLocals();
            UiModifier scoped = ModifierOps.rememberScopedModifier($composer, faded);
            LayoutNodes.NODE_FACTORY.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeTypes.NODE_CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            Updater.set(TopLevel.SET_MEASURE_POLICY, $composer, measurePolicy);
            Updater.set(TopLevel.SET_DENSITY, $composer, locals);
            Integer hashValue = hash;
            Updater.set(TopLevel.SET_COMPOSITE_KEY_HASH, $composer, hashValue);
            Updater.init($composer, TopLevel.INIT_NODE);
            Updater.set(TopLevel.SET_MODIFIER, $composer, scoped);
            String day = String.valueOf(date.date.getDayOfMonth());
            Style labelLarge = ((Typography) $composer.consume(TypographyLookup.TypographyLocal)).labelLarge;
            TextComposables.BasicText(day, null, boardInfo.text, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge,
                    $composer, 0, 0, 131066);
            // Small dot below the day number.
            Boxes.box(Backgrounds.background(IndexUtils.clip(Sizes.size(ModifierOps.padding(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), 5.0F),
                    Shapes.CIRCLE), isSolvedToday ? boardInfo.highlight : Colors.NEUTRAL, rectangle), $composer, 0);
            // Closes the layout node opened by startNode above.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DayTileRestartLambda(date, today, isSelected, isSolvedToday, onClick, modifier, $changed);
        }
    }

    /**
     * Draws a dated section laid out as a column. It shows a title from firstDay with a today
     * suffix, then a 20 dp header row with one 60 dp label per difficulty pushed to the right.
     * Below that comes a list that fills the remaining height. The list's content lambda captures
     * the events, callbacks, board colors and solved set, and is rebuilt only when one of those
     * changes.
     */
    public static final void showMonthSection(
            CalendarDate firstDay,
            CalendarDate today,
            List allEvents,
            BiCallback keyProvider,
            Set solved,
            BiCallback trackFlow,
            Mapper onClick,
            UiModifier modifier,
            Composer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(1897130990);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(firstDay) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(today) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 in the caller's flags selects changed instead of changedRef for allEvents.
            // Bit 0x8000 does the same for solved below.
            $dirty |= (($changed & 0x200) == 0 ? $composer.changedRef(allEvents) : $composer.changed(allEvents)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(keyProvider) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= (($changed & 0x8000) == 0 ? $composer.changedRef(solved) : $composer.changed(solved)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(trackFlow) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changed(onClick) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedRef(modifier) ? 8388608 : 4194304;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            BoardInfo boardInfo = (BoardInfo) $composer.consume(ConfigKey.LocalBoardInfo);
            ColumnPolicy columnPolicy = Columns.measurePolicy(IndexUtils.COLUMN_POLICY, TopLevel.START, $composer, 0);
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap locals = $composer.currentCompositionLocals();
            UiModifier scoped = ModifierOps.rememberScopedModifier($composer, modifier);
            LayoutNodes.NODE_FACTORY.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = ComposeTypes.NODE_CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = TopLevel.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setDensity = TopLevel.SET_DENSITY;
            Updater.set(setDensity, $composer, locals);
            Integer hashValue = hash;
            NodeSetter setHash = TopLevel.SET_COMPOSITE_KEY_HASH;
            Updater.set(setHash, $composer, hashValue);
            NodeInit initNode = TopLevel.INIT_NODE;
            Updater.init($composer, initNode);
            NodeSetter setModifier = TopLevel.SET_MODIFIER;
            Updater.set(setModifier, $composer, scoped);
            // The title uses the pattern "EEE d MMM yyyy", with "  ·  today" appended when
            // firstDay equals today.
            String title = WeekFormat.formatDate(firstDay, "EEE d MMM yyyy").concat(firstDay.equals(today) ? "  \u00b7  today" : "");
            Style titleMedium = ((Typography) $composer.consume(TypographyLookup.TypographyLocal)).titleMedium;
            long textColor = boardInfo.text;
            NoOpModifier empty = NoOpModifier.INSTANCE;
            TextComposables.BasicText(title, Sizes.height(empty, 28.0F), textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    titleMedium, $composer, 48, 24576, 114680);
            UiModifier rowModifier = Sizes.height(Sizes.fillMaxWidth(empty, 1.0F), 20.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(IndexUtils.ROW_POLICY, TopLevel.TOP, $composer, 0);
            int rowHash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap rowLocals = $composer.currentCompositionLocals();
            UiModifier rowScoped = ModifierOps.rememberScopedModifier($composer, rowModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, rowPolicy);
            Updater.set(setDensity, $composer, rowLocals);
            NodeUpdates.setHashAndInit(rowHash, $composer, setHash, $composer, initNode);
            Updater.set(setModifier, $composer, rowScoped);
            // The weighted spacer takes up all free width, which pushes the fixed 60 dp difficulty
            // labels to the right end of the row.
            CompositionOps.spacer($composer, new WeightElement(1.0F, true));
            $composer.startReplaceableGroup(-1071958455);
            EntryList entries = Difficulty.ENTRIES;
            entries.getClass();
            IndexIterator iterator = new IndexIterator(entries, (byte) 0);
            while (iterator.hasNext()) {
                String label = ((Difficulty) iterator.next()).label;
                Style labelMedium = ((Typography) $composer.consume(TypographyLookup.TypographyLocal)).labelMedium;
                long mutedColor = boardInfo.muted;
                TextComposables.BasicText(label, Sizes.width(empty, 60.0F), mutedColor, null, 0L, null, 0L, null,
                        new TextAlignment(3), 0L, 0, false, 1, 0, labelMedium, $composer, 48, 24576, 113656);
            }
            $composer.endGroup(false);
            // This closes the header row's node, while the column's node stays open for the list.
            $composer.endGroup(true);
            // Weight 1 makes the list take whatever height is left after the 28 dp title and the
            // 20 dp header.
            UiModifier listModifier = Sizes.fillMaxWidth(empty, 1.0F).then(new WeightElement(1.0F, true));
            // The content lambda is rebuilt when allEvents (bits 7–9 = 256), keyProvider (2048),
            // solved (16384), trackFlow (131072) or onClick (1048576) is reported changed, or when
            // boardInfo changes by reference. firstDay, today and modifier are not part of this
            // check.
            boolean listChanged = (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer.changed(allEvents))
                    | (0x380000 & $dirty) == 1048576
                    | $composer.changedRef(boardInfo) | ($dirty & 0x1c00) == 2048 | (0x70000 & $dirty) == 131072
                    | ((0xe000 & $dirty) == 16384 || ($dirty & 0x8000) != 0 && $composer.changed(solved));
            Object content = $composer.rememberedValue();
            if (listChanged || content == Empty.SENTINEL) {
                SwitchCoroutine lambda = new SwitchCoroutine(allEvents, onClick, boardInfo, keyProvider, trackFlow, solved, (byte) 0);
                $composer.updateRememberedValue(lambda);
                content = lambda;
            }
            ContentContainer.contentContainer(0, 510, null, null, null, null, (Mapper) content, $composer, null, listModifier,
                    null, false, false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new MonthSectionRestartLambda(firstDay, today, allEvents, keyProvider, solved, trackFlow, onClick,
                    modifier, $changed);
        }
    }

    /**
     * Draws the detail panel for one date. When date is null it shows only a muted prompt.
     * Otherwise it shows a 60 dp row with one clickable tile per difficulty, colored by isSolved
     * and marked with a check icon when solved. An "in progress" caption appears when the
     * difficulty is unsolved and listed in inProgress.
     */
    public static final void showDayDetails(
            CalendarDate date,
            CalendarDate today,
            long seedColor,
            UnaryFunction isSolved,
            Set inProgress,
            Mapper onPick,
            UiModifier modifier,
            Composer $composer,
            int $changed
    ) {
        // The node setters are read once here and reused for each of the nested nodes below.
        NodeSetter setModifier = TopLevel.SET_MODIFIER;
        NodeInit initNode = TopLevel.INIT_NODE;
        NodeSetter setHash = TopLevel.SET_COMPOSITE_KEY_HASH;
        NodeSetter setDensity = TopLevel.SET_DENSITY;
        NodeSetter setMeasurePolicy = TopLevel.SET_MEASURE_POLICY;
        $composer.startRestartGroup(938142947);
        int $dirty = $changed | ($composer.changed(date) ? 4 : 2) | ($composer.changed(today) ? 32 : 16)
                | ($composer.changedLong(seedColor) ? 256 : 128) | ($composer.changed(isSolved) ? 2048 : 1024)
                | ($composer.changedRef(inProgress) ? 16384 : 8192) | ($composer.changed(onPick) ? 131072 : 65536)
                | ($composer.changedRef(modifier) ? 1048576 : 524288);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            BoardInfo boardInfo = (BoardInfo) $composer.consume(ConfigKey.LocalBoardInfo);
            ColumnPolicy columnPolicy = Columns.measurePolicy(IndexUtils.COLUMN_POLICY, TopLevel.START, $composer, 0);
            int hash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap locals = $composer.currentCompositionLocals();
            UiModifier scoped = ModifierOps.rememberScopedModifier($composer, modifier);
            LayoutNodes.NODE_FACTORY.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            NodeConstructor constructor = ComposeTypes.NODE_CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            Updater.set(setDensity, $composer, locals);
            NodeUpdates.setHashAndInit(hash, $composer, setHash, $composer, initNode);
            Updater.set(setModifier, $composer, scoped);
            // A null date produces the prompt text in the muted color. Otherwise the title uses
            // the same date format and today suffix as showMonthSection.
            String titleText = date == null ? "Pick a day to play it."
                    : WeekFormat.formatDate(date, "EEE d MMM yyyy").concat(date.equals(today) ? "  \u00b7  today" : "");
            Style titleMedium = ((Typography) $composer.consume(TypographyLookup.TypographyLocal)).titleMedium;
            long titleColor = date == null ? boardInfo.muted : boardInfo.text;
            NoOpModifier empty = NoOpModifier.INSTANCE;
            TextComposables.BasicText(titleText, Sizes.height(empty, 28.0F), titleColor, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 1, 0, titleMedium, $composer, 48, 24576, 114680);
            UiModifier rowModifier = Sizes.height(Sizes.fillMaxWidth(empty, 1.0F), 60.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(new DividerSpec(8.0F, true, new DividerColor((byte) 17)), TopLevel.TOP,
                    $composer, 6);
            int rowHash = Long.hashCode($composer.compositeKeyHash);
            LocalsMap rowLocals = $composer.currentCompositionLocals();
            UiModifier rowScoped = ModifierOps.rememberScopedModifier($composer, rowModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, rowPolicy);
            Updater.set(setDensity, $composer, rowLocals);
            NodeUpdates.setHashAndInit(rowHash, $composer, setHash, $composer, initNode);
            Updater.set(setModifier, $composer, rowScoped);
            // The empty else-group with its own key keeps the "no date" and "date" layouts from
            // being confused when date switches between null and non-null.
            if (date != null) {
                $composer.startReplaceableGroup(-1658604142);
                EntryList entries = Difficulty.ENTRIES;
                entries.getClass();
                IndexIterator iterator = new IndexIterator(entries, (byte) 0);
                while (iterator.hasNext()) {
                    Difficulty difficulty = (Difficulty) iterator.next();
                    boolean solved = (Boolean) isSolved.invoke(difficulty);
                    long color;
                    if (solved) {
                        List palette = ColorMix.PALETTE;
                        color = ColorMix.blend(12, seedColor, boardInfo.accent);
                    } else {
                        color = boardInfo.muted;
                    }
                    // Each tile takes an equal share of the row width and its full height. Its
                    // fill is the seed color at 22% alpha when solved, and boardInfo.dim
                    // otherwise.
                    UiModifier tile = Backgrounds.background(
                            IndexUtils.clip(new WeightElement(1.0F, true).then(Sizes.FILL_HEIGHT), Shapes.rounded(10.0F)),
                            solved ? Colors.withAlpha(0.22F, seedColor) : boardInfo.dim, Borders.RECTANGLE);
                    // The click action is rebuilt when onPick's slot reads changed or when the
                    // difficulty at this loop position differs by ordinal. Otherwise the cached
                    // action per position is reused.
                    boolean pickChanged = (($dirty & 0x70000) == 131072) | $composer.changedInt(difficulty.ordinal());
                    Object pick = $composer.rememberedValue();
                    if (pickChanged || pick == Empty.SENTINEL) {
                        pick = new TaggedAction(onPick, difficulty, (byte) 5);
                        $composer.updateRememberedValue(pick);
                    }
                    UiModifier clickableTile = IndexUtils.clickable(tile, false, null, null, (Supplier) pick, 15);
                    BoxPolicy boxPolicy = Boxes.measurePolicy(TopLevel.BOX_ALIGNMENT, false);
                    int boxHash = Long.hashCode($composer.compositeKeyHash);
                    LocalsMap boxLocals = $composer.currentCompositionLocals();
                    UiModifier boxScoped = ModifierOps.rememberScopedModifier($composer, clickableTile);
                    LayoutNodes.NODE_FACTORY.getClass();
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, boxPolicy);
                    Updater.set(setDensity, $composer, boxLocals);
                    NodeUpdates.setHashAndInit(boxHash, $composer, setHash, $composer, initNode);
                    Updater.set(setModifier, $composer, boxScoped);
                    VerticalBias centerVertically = TopLevel.CENTER_VERTICALLY;
                    RowPolicy contentPolicy = Rows.measurePolicy(IndexUtils.ROW_POLICY, centerVertically, $composer, 48);
                    int contentHash = Long.hashCode($composer.compositeKeyHash);
                    LocalsMap contentLocals = $composer.currentCompositionLocals();
                    UiModifier contentScoped = ModifierOps.rememberScopedModifier($composer, empty);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, contentPolicy);
                    Updater.set(setDensity, $composer, contentLocals);
                    NodeUpdates.setHashAndInit(contentHash, $composer, setHash, $composer, initNode);
                    Updater.set(setModifier, $composer, contentScoped);
                    // A solved tile shows a 14 dp check icon and a 4 dp gap before its label. An
                    // unsolved tile opens only an empty group.
                    if (solved) {
                        $composer.startReplaceableGroup(107260921);
                        IconImage checkIcon = AppIcons.check();
                        UiModifier iconModifier = Sizes.size(empty, 14.0F);
                        IconComposables.Icon(checkIcon, "Solved", iconModifier, color, $composer, 432, 0);
                        CompositionOps.spacer($composer, Sizes.width(empty, 4.0F));
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceableGroup(107446394);
                        $composer.endGroup(false);
                    }
                    String difficultyLabel = difficulty.label;
                    Object typographyKey = TypographyLookup.TypographyLocal;
                    TextComposables.BasicText(difficultyLabel, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) $composer.consume(typographyKey)).labelLarge, $composer, 0, 0, 131066);
                    $composer.endGroup(true);
                    // The caption is shown only for unsolved difficulties. A difficulty that is
                    // both solved and in inProgress shows just the check.
                    if (!solved && inProgress.contains(difficulty)) {
                        $composer.startReplaceableGroup(-2095488972);
                        Style labelSmall = ((Typography) $composer.consume(typographyKey)).labelSmall;
                        BiasAlignment bottomAlign = LineSolver.BOTTOM_CENTER;
                        TextComposables.BasicText("in progress",
                                ModifierOps.padding(ModifierFactory.INSTANCE.transform(empty, bottomAlign), 0.0F, 0.0F, 0.0F, 3.0F, 7),
                                color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, $composer, 6, 0, 131064);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceableGroup(-2095188458);
                        $composer.endGroup(false);
                    }
                    // Closes this difficulty's box node. The inner row's node was closed just
                    // above.
                    $composer.endGroup(true);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-1657079035);
                $composer.endGroup(false);
            }
            // These two calls close, in order, the difficulty row's node and the outer column's
            // node.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdater scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DayDetailsRestartLambda(date, today, seedColor, isSolved, inProgress, onPick, modifier, $changed);
        }
    }

    /**
     * Returns the subtitle text, or null when the window is too small for it.
     */
    public static final String unlockedSummary(CalendarDate today, Composer $composer) {
        $composer.startReplaceableGroup(-1436360682);
        // Takes the low 32 bits of the packed window size as an integer pixel count and converts
        // it to dp using the current density.
        float sizeDp = ((DensityScope) $composer.consume(CompositionLocals.LocalDensity)).pxIntToDp(
                (int) (((WindowSizeHolder) (WindowSizeProvider) $composer.consume(CompositionLocals.LocalWindowSize)).packedSize()
                        & 0xffffffffL));
        $composer.endGroup(false);
        // Only shown on screens of at least 600dp.
        if (DpMath.compare(sizeDp, 600.0F) < 0) {
            return null;
        }
        // Counts days inclusively from PuzzleCalendar.START_DATE to today. If today is the start
        // date the text is "1 days, all unlocked", and one day later it is "2 days, all unlocked".
        return today.date.toEpochDay() - PuzzleCalendar.START_DATE.date.toEpochDay() + 1L + " days, all unlocked";
    }
}
