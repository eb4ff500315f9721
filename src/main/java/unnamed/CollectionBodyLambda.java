/*
 * Renders one game's archive as a month calendar followed by the details of the selected day.
 * invoke reads the board colours and typography from the composer and lets monthHeader draw the
 * arrow row and the weekday row. It then lays the month's days out in rows of seven, with empty
 * boxes before the first day and after the last. The day cells and the details panel both test
 * solvedPairs to decide which difficulties count as solved. Taps write epoch days into the
 * startEpochDay and selectedEpochDay values.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Set;

/**
 * A game's archive body (ArchiveCalendarKt.showCollectionArchive's scaffold content): the month of startDate as a
 * calendar (a title between previous / next month arrows that move startEpochDay, no further than the current month
 * monthStart; weekday letters Monday first; a showDayCell per day in the game's colour, a day counting as solved at a
 * difficulty when solvedPairs holds (day, difficulty); a tap selects it through selectedEpochDay), then
 * showDayDetails for the selected day: a difficulty picked there goes to onClick(day, difficulty); progress holds the
 * difficulties in progress that day. GUESS: the body stands in no file.
 */
public final class CollectionBodyLambda implements kotlin.jvm.functions.Function2 {
    public final CalendarDate startDate;
    /**
     * Only its month matters: the next-month arrow stays enabled while startDate's month comes
     * before this month.
     */
    public final CalendarDate monthStart;
    /**
     * The month arrows write the epoch day of the first of the neighbouring month here.
     */
    public final MutableValue startEpochDay;
    public final CalendarDate today;
    public final long themeColor;
    /**
     * Compared with each day by equals to mark the chosen cell; it may be null, which the details
     * panel's solved check guards against.
     */
    public final CalendarDate selectedDate;
    /**
     * Holds pairs of day and difficulty; each lookup builds a new Pair, so membership depends on
     * Pair and CalendarDate equality.
     */
    public final Set solvedPairs;
    public final MutableValue selectedEpochDay;
    public final BiCallback onClick;
    /**
     * Its value counts as the in-progress difficulties only when it is a Set; anything else, null
     * included, reads as empty.
     */
    public final MutableValue progress;
    public final byte kind;

    public CollectionBodyLambda(CalendarDate startDate, CalendarDate monthStart, MutableValue startEpochDay, CalendarDate today,
            long themeColor, CalendarDate selectedDate, Set solvedPairs, MutableValue selectedEpochDay, BiCallback onClick,
            MutableValue progress, byte kind) {
        this.startDate = startDate;
        this.monthStart = monthStart;
        this.startEpochDay = startEpochDay;
        this.today = today;
        this.themeColor = themeColor;
        this.selectedDate = selectedDate;
        this.solvedPairs = solvedPairs;
        this.selectedEpochDay = selectedEpochDay;
        this.onClick = onClick;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        mo0 mo = (mo0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!mo.O(changed & 1, (changed & 3) != 2)) {
            mo.R();
            return fe3.a;
        }
        BoardInfo boardInfo = (BoardInfo) composer.consume(ConfigKey.LocalBoardInfo);
        Style titleMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).titleMedium;
        Style labelMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).labelMedium;
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), ModifierOps.padding(ModifierOps.fillMaxWidth(base, 1.0F), 12.0F));

        // Month title between the arrows; the next arrow stops at the current month.
        LocalDate first = monthHeader(mo, composer, this.startDate, this.startEpochDay,
                this.startDate.date.withDayOfMonth(1).isBefore(this.monthStart.date.withDayOfMonth(1)), boardInfo, titleMedium,
                labelMedium, base);
        // ISO weekday values run from 1 for Monday to 7 for Sunday, so lead is the number of blank
        // slots before day 1 in a Monday-first row; a month starting on Wednesday gives lead 2.
        int lead = first.getDayOfWeek().getValue() - 1;
        int days = first.lengthOfMonth();
        // This is the ceiling of (lead + days) / 7: lead 5 with 31 days needs (5 + 31 + 6) / 7 = 6
        // rows, while lead 0 with 28 days needs 4.
        int weeks = (lead + days + 6) / 7;
        final MutableValue selected = this.selectedEpochDay;
        final Set pairs = this.solvedPairs;
        for (int week = 0; week < weeks; week++) {
            mo.X(100 + week);
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
            for (int slot = 0; slot < 7; slot++) {
                // Maps a slot to a day of the month. With lead 2, week 0 slot 0 gives -1 and slot
                // 2 gives 1, so out-of-range slots become weighted empty boxes that keep the seven
                // columns aligned.
                int dayOfMonth = week * 7 + slot - lead + 1;
                mo.X(slot);
                if (dayOfMonth < 1 || dayOfMonth > days) {
                    Draw.box(new WeightModifier(1.0F, true), composer, 0);
                } else {
                    final CalendarDate day = new CalendarDate(first.withDayOfMonth(dayOfMonth));
                    // Kept as a primitive so the tap handler stores the epoch day rather than the
                    // date object.
                    final long dayEpoch = day.date.toEpochDay();
                    SuspendFunction1 solvedAt = new SuspendFunction1() {
                        @Override
                        public Object invoke(Object difficulty) {
                            return Boolean.valueOf(pairs.contains(new Pair(day, difficulty)));
                        }
                    };
                    Supplier onSelect = new Supplier() {
                        @Override
                        public Object invoke() {
                            selected.setValue(Long.valueOf(dayEpoch));
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    // Each cell gets solvedAt to query any difficulty against solvedPairs, and
                    // onSelect to store this day's epoch in selectedEpochDay.
                    ArchiveCalendarKt.showDayCell(day, this.today, this.themeColor, day.equals(this.selectedDate), solvedAt, onSelect,
                            new WeightModifier(1.0F, true), composer, 0);
                }
                mo.q(false);
            }
            mo.q(true);
            mo.q(false);
        }

        // The selected day's difficulties.
        final CalendarDate day = this.selectedDate;
        // Unlike the cells, this check may see a null selectedDate, in which case every difficulty
        // reads as unsolved.
        UnaryFunction isSolved = new UnaryFunction() {
            @Override
            public Object invoke(Object difficulty) {
                return Boolean.valueOf(day != null && pairs.contains(new Pair(day, difficulty)));
            }
        };
        Object inProgress = this.progress.getValue();
        Set inProgressSet = inProgress instanceof Set ? (Set) inProgress : Collections.emptySet();
        // DayPick pairs onClick with the selected day, so a difficulty picked in the panel reaches
        // onClick together with that day.
        ArchiveCalendarKt.showDayDetails(day, this.today, this.themeColor, isSolved, inProgressSet, new DayPick(this.onClick, day),
                ModifierOps.padding(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F), composer, 0);
        mo.q(true);
        return fe3.a;
    }

    /**
     * A month calendar's header (this one's and ArchiveBodyLambda's): the month between the previous and next arrows,
     * which move startEpochDay a month (next only when hasNext), then the weekday letters; returns the month's first day.
     */
    static LocalDate monthHeader(mo0 mo, Composer composer, CalendarDate startDate, MutableValue startEpochDay, boolean hasNext,
            BoardInfo boardInfo, Style titleMedium, Style labelMedium, rp1 base) {
        // Steps are taken from the first of the month, so previous and next always land on the 1st
        // of the adjacent month, and no end-of-month clamping like 31 January plus one month can
        // occur.
        LocalDate first = startDate.date.withDayOfMonth(1);
        final MutableValue start = startEpochDay;
        // Both targets are computed once, before the lambdas capture them.
        final long previous = first.minusMonths(1).toEpochDay();
        final long next = first.plusMonths(1).toEpochDay();
        kotlin.jvm.functions.Function0 onPrevious = () -> {
            start.setValue(Long.valueOf(previous));
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 onNext = () -> {
            start.setValue(Long.valueOf(next));
            return kotlin.Unit.INSTANCE;
        };
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
        TextComposables.BasicText("\u2039", ModifierOps.padding(Clickables.clickable(NoOpModifier.INSTANCE,
                true, null, null, onPrevious, 0), 12.0F, 6.0F), boardInfo.text, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                titleMedium, composer, 0, 24576, 114680);
        TextComposables.BasicText(WeekFormat.formatDate(startDate, "MMMM yyyy"), new WeightModifier(1.0F, true), boardInfo.text,
                null, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, titleMedium, composer, 0, 24576, 113656);
        // The next arrow's clickable receives hasNext where the previous arrow passes true, and
        // its glyph switches to the muted colour when hasNext is false.
        TextComposables.BasicText("\u203a", ModifierOps.padding(Clickables.clickable(NoOpModifier.INSTANCE,
                hasNext, null, null, onNext, 0), 12.0F, 6.0F), hasNext ? boardInfo.text : boardInfo.muted, null, 0L, null, 0L, null,
                null, 0L, 0, false, 1, 0, titleMedium, composer, 0, 24576, 114680);
        mo.q(true);

        // Weekday letters, Monday first.
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), ModifierOps.fillMaxWidth(base, 1.0F));
        // The letters follow ISO order, Monday to Sunday, to match the lead offset computed in
        // invoke.
        String[] weekdays = {"M", "T", "W", "T", "F", "S", "S"};
        for (int i = 0; i < 7; i++) {
            mo.X(i);
            TextComposables.BasicText(weekdays[i], new WeightModifier(1.0F, true), boardInfo.muted, null, 0L, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 1, 0, labelMedium, composer, 0, 24576, 113656);
            mo.q(false);
        }
        mo.q(true);
        // The caller builds its grid from this first day, so the header and the grid show the same
        // month.
        return first;
    }
}
