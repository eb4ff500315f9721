package unnamed;

/**
 * The calendar's month view parts (ComposableSetLambda and ScreenContent call them under UiHelpers' names; UiHelpers
 * is a core class and may not use the text and layout classes they need): the month header with its previous / next
 * buttons, and the month's grid of days, seven a row, each day drawn by the given content. The looks are ASSUMED
 * (no body stands in any file).
 */
public final class MonthCalendar {
    private MonthCalendar() {
    }

    /**
     * "‹  March 2025  ›": the buttons move to the first of the previous / next month through onMonthChange, each only
     * when allowed.
     */
    public static void renderMonthHeader(CalendarDate month, boolean hasPrevious, boolean hasNext, SuspendFunction1 onMonthChange,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1042296300);
        CalendarDate first = UiHelpers.firstOfMonth(month);
        BoardTheme theme = (BoardTheme) composer.consume(Colors.localTheme);
        long textColor = theme.textColor;
        Modifier4 none = NoOpModifier.INSTANCE;
        startRow(composer, Size2.fillWidth(none, 1.0f));
        fn0 previous = () -> onMonthChange.invoke(new CalendarDate(first.date.minusMonths(1)));
        fn0 next = () -> onMonthChange.invoke(new CalendarDate(first.date.plusMonths(1)));
        label(composer, Arrangements.clickable(Size2.size(none, 48.0f), hasPrevious, null, null, previous, 14), "\u2039",
                hasPrevious ? textColor : Color2.withAlpha(0.3f, textColor), 22.0f, false);
        label(composer, WeightModifier.applyWeight(Size2.height(none, 48.0f), 1.0f), WeekFormat.formatDate(first, "MMMM yyyy"), textColor,
                18.0f, true);
        label(composer, Arrangements.clickable(Size2.size(none, 48.0f), hasNext, null, null, next, 14), "\u203a",
                hasNext ? textColor : Color2.withAlpha(0.3f, textColor), 22.0f, false);
        composer.end(false);
        composer.end(true);
        composer.endGroup(false);
    }

    /**
     * The month's days in rows of seven (Monday first), each cellSize square; a day of the month is drawn by content
     * (invoked with the day, the composer and 0), the places before the 1st and after the last day stay empty. weeks
     * rows are laid out (defaults bit 4: as many as the month needs).
     */
    public static void renderWeekRow(CalendarDate month, Dp cellSize, int weeks, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1963052800);
        java.time.LocalDate first = UiHelpers.firstOfMonth(month).date;
        int lead = first.getDayOfWeek().getValue() - 1;
        int days = first.lengthOfMonth();
        int needed = (lead + days + 6) / 7;
        int rows = (defaults & 4) != 0 ? needed : Math.max(weeks, needed);
        float size = cellSize.value;
        Modifier4 none = NoOpModifier.INSTANCE;
        for (int row = 0; row < rows; row++) {
            startRow(composer, none);
            for (int column = 0; column < 7; column++) {
                int day = row * 7 + column - lead + 1;
                composer.startReplaceGroup(day >= 1 && day <= days ? 1 : 0);
                if (day >= 1 && day <= days) {
                    startBox(composer, Size2.size(none, size));
                    ((kotlin.jvm.functions.Function3) content).invoke(new CalendarDate(first.withDayOfMonth(day)), composer, 0);
                    composer.end(true);
                } else {
                    startBox(composer, Size2.size(none, size));
                    composer.end(true);
                }
                composer.endGroup(false);
            }
            composer.end(false);
            composer.end(true);
        }
        composer.endGroup(false);
    }

    /** Opens a Row node (start-arranged, top-aligned) and its content group; close with end(false), end(true). */
    static void startRow(Composer composer, Modifier4 modifier) {
        Row2 policy = Row.measurePolicy(IndexUtils.start, LineSolver.topAlignment, composer, 0);
        emit(composer, policy, modifier);
        composer.startReplaceGroup(1196595400);
    }

    /** Opens a Box node that centres its content; close with end(true). */
    static void startBox(Composer composer, Modifier4 modifier) {
        emit(composer, Icon.boxPolicy(BoardGenerator.center, false), modifier);
    }

    /** A centred text in a box of the given modifier. */
    static void label(Composer composer, Modifier4 modifier, String text, long color, float textSize, boolean bold) {
        startBox(composer, modifier);
        TextComposables.BasicText(text, null, color, null, Collections2.toSp(textSize, composer), bold ? Enum2.emphasized : Enum2.normal,
                0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 32714);
        composer.end(true);
    }

    private static void emit(Composer composer, Object policy, Modifier4 modifier) {
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        PersistentMap locals = composer.currentCompositionLocals();
        Modifier4 materialized = FlowUtils2.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeTypes.nodeFactory);
        } else {
            composer.useNode();
        }
        CountOps.set(LineSolver.setMeasurePolicy, composer, policy);
        CountOps.set(LineSolver.setLocals, composer, locals);
        KeyHashOps.setKeyHash(hashCode, composer, LineSolver.setCompositeKeyHash, composer, LineSolver.applyKeyHash);
        CountOps.set(LineSolver.setModifier, composer, materialized);
    }
}
