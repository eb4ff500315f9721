/*
 * Composable body of a month calendar grid. When the composer says it must run, it emits a layout
 * node seven cells tall and works out whether the header may move back or forward. It then renders
 * the month header and a week row, whose day content is a DayGridContent holding the end date,
 * today, disabled dates and selected date. The header's month-change callback is a remembered
 * StateUpdater over displayMonth. When execution is not required, the whole group is skipped.
 */
package unnamed;

import java.util.HashSet;

public final class ScreenContent implements Function2 {
    public final float cellSize;
    public final CalendarDate startDate;
    public final CalendarDate endDate;
    public final MutableState displayMonth;
    public final CalendarDate today;
    public final HashSet disabledDates;
    public final MutableState selectedDate;

    public ScreenContent(float cellSize, CalendarDate startDate, CalendarDate endDate, MutableState displayMonth, CalendarDate today, HashSet disabledDates, MutableState selectedDate) {
        this.cellSize = cellSize;
        this.startDate = startDate;
        this.endDate = endDate;
        this.displayMonth = displayMonth;
        this.today = today;
        this.disabledDates = disabledDates;
        this.selectedDate = selectedDate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Flags 2 give (2 & 3) == 2, which permits skipping; flags 0 or 3 force execution.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            float cellSize = this.cellSize;
            // Seven rows of cellSize each: a cellSize of 40 gives a height of 280.
            Modifier4 sizeModifier = Size2.height(NoOpModifier.INSTANCE, 7.0f * cellSize);
            MeasurePolicy measurePolicy = Box.rememberMeasurePolicy(IndexUtils.top, LineSolver.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localMap = composer.localMap();
            Modifier4 scopedModifier = FlowUtils2.rememberScopedModifier(composer, sizeModifier);
            UiNodeType.companion.getClass();
            // The node start, the create-or-reuse step and the update calls must all happen before
            // endGroup(true) closes this node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeTypes.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            CellFactory.update(LineSolver.setMeasurePolicy, composer, measurePolicy);
            CellFactory.update(LineSolver.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            CellFactory.update(LineSolver.setKeyHash, composer, keyHashValue);
            CellFactory.applyKeyHash(composer, LineSolver.keyHashApplier);
            CellFactory.update(LineSolver.setModifier, composer, scopedModifier);
            CalendarDate earliestMonth = UiHelpers.firstOfMonth(PuzzleCalendar.START_DATE);
            boolean canGoForward = false;
            CalendarDate startDate = this.startDate;
            // Moving back is allowed only when startDate lies after the first day of the earliest
            // month.
            boolean canGoBack = startDate.compareTo(earliestMonth) > 0;
            CalendarDate endDate = this.endDate;
            // With startDate March 1 and endDate March 20, firstOfMonth gives March 1, which is
            // not earlier, so forward stays false.
            if (startDate.compareTo(UiHelpers.firstOfMonth(endDate)) < 0) {
                canGoForward = true;
            }
            MutableState mutableState = this.displayMonth;
            boolean monthChanged = composer.changed(mutableState);
            Object onMonthChange = composer.rememberedValue();
            // The updater is rebuilt when the state changes identity, so the callback always
            // writes to the current state.
            if (monthChanged || onMonthChange == Empty.VALUE) {
                onMonthChange = new StateUpdater(mutableState, (byte) 2);
                composer.updateRememberedValue(onMonthChange);
            }
            UiHelpers.renderMonthHeader(startDate, canGoBack, canGoForward, (SuspendFunction1) onMonthChange, composer, 0);
            UiHelpers.renderWeekRow(startDate, new Dp(cellSize), 0, ListUtils2.composableLambda(-1963052846, new DayGridContent(endDate, this.today, this.disabledDates, this.selectedDate), composer), composer, 3072, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
