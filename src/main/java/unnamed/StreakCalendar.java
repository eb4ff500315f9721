package unnamed;

import java.time.LocalDate;
import java.util.Set;

/** The streak calendar of the statistics screen. */
public final class StreakCalendar {
    private StreakCalendar() {
    }

    /**
     * The month of date as a calendar (ComposeLambda kind 11; the call stands as UiHelpers.g, a build.list class that
     * can't draw text): the month's title, a row of weekday letters, then one row per week, Monday first; a day in
     * dates (the days with a solve) sits on the highlight colour, date itself is outlined, and a tap on a day hands
     * it to onSelect. GUESS: the body stands in no file.
     */
    public static void g(Set dates, CalendarDate date, Object modifier, kotlin.jvm.functions.Function1 onSelect,
            Composer composer, int changed) {
        mo0 mo = (mo0) (Object) composer;
        mo.X(-1209183476);
        BoardInfo boardInfo = (BoardInfo) composer.consume(ConfigKey.LocalBoardInfo);
        Style labelLarge = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).labelLarge;
        Style bodyMedium = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
        rp1 base = op1.a;
        ScreenScaffold.startNode(mo, nt.a(uo3.c, t3.k, mo, 0), modifier != null ? (rp1) modifier : base);
        TextComposables.BasicText(WeekFormat.formatDate(date, "MMMM yyyy"), ModifierOps.padding(NoOpModifier.INSTANCE, 4.0F, 6.0F),
                boardInfo.text, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, labelLarge, composer, 0, 24576, 114680);
        ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), base);
        String[] weekdays = {"M", "T", "W", "T", "F", "S", "S"};
        for (int i = 0; i < 7; i++) {
            mo.X(i);
            TextComposables.BasicText(weekdays[i], new WeightModifier(1.0F, true), Color2.withAlpha(0.6F, boardInfo.text), null,
                    0L, null, 0L, null, null, 0L, 0, false, 1, 0, bodyMedium, composer, 0, 24576, 114680);
            mo.q(false);
        }
        mo.q(true);
        LocalDate first = date.date.withDayOfMonth(1);
        int lead = first.getDayOfWeek().getValue() - 1;
        int days = first.lengthOfMonth();
        int weeks = (lead + days + 6) / 7;
        for (int week = 0; week < weeks; week++) {
            mo.X(100 + week);
            ScreenScaffold.startNode(mo, wh2.a(uo3.a, t3.p, mo, 48), base);
            for (int slot = 0; slot < 7; slot++) {
                int dayOfMonth = week * 7 + slot - lead + 1;
                mo.X(slot);
                if (dayOfMonth < 1 || dayOfMonth > days) {
                    Draw.box(new WeightModifier(1.0F, true), composer, 0);
                } else {
                    final CalendarDate day = new CalendarDate(first.withDayOfMonth(dayOfMonth));
                    boolean solved = dates.contains(day);
                    kotlin.jvm.functions.Function0 onClick = () -> {
                        onSelect.invoke(day);
                        return kotlin.Unit.INSTANCE;
                    };
                    Object cell = Clickables.clickable(ModifierOps.padding(new WeightModifier(1.0F, true), 2.0F, 2.0F), true,
                            null, null, onClick, 0);
                    if (solved) {
                        cell = Backgrounds.background(cell, boardInfo.highlight, Shapes.CIRCLE);
                    }
                    if (day.equals(date)) {
                        cell = ModifierOps.border(cell, 1.5F, boardInfo.text, Shapes.CIRCLE);
                    }
                    TextComposables.BasicText(String.valueOf(dayOfMonth), ModifierOps.padding(cell, 0.0F, 6.0F),
                            solved ? boardInfo.onHighlight : boardInfo.text, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                            bodyMedium, composer, 0, 24576, 114680);
                }
                mo.q(false);
            }
            mo.q(true);
            mo.q(false);
        }
        mo.q(true);
        mo.q(false);
    }
}
