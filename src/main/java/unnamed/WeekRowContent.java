package unnamed;

import java.util.Set;

/**
 * One day of the calendar's month grid (MonthCalendar.renderWeekRow's content, invoked with the day): its number in a
 * circle, filled in accentColor when the day is in solved, outlined when it is today, and the selected day in a
 * stronger fill; days up to lastDay can be picked (they go into selected), later ones are faded. ASSUMED (no body
 * stands in any file).
 */
public final class WeekRowContent implements CellFunction {
    public final CalendarDate lastDay;
    public final long accentColor;
    public final CalendarDate today;
    public final Set solved;
    public final MutableState selected;

    public WeekRowContent(CalendarDate lastDay, long accentColor, CalendarDate today, Set solved, MutableState selected) {
        this.lastDay = lastDay;
        this.accentColor = accentColor;
        this.today = today;
        this.solved = solved;
        this.selected = selected;
    }

    @Override
    public final Object drawGrid(Object obj, Object obj2, Object obj3) {
        CalendarDate day = (CalendarDate) obj;
        Composer composer = (Composer) obj2;
        BoardTheme theme = (BoardTheme) composer.consume(Colors.localTheme);
        boolean open = day.compareTo(this.lastDay) <= 0;
        boolean isSelected = day.equals(this.selected.getValue());
        boolean isSolved = this.solved != null && this.solved.contains(day);
        RoundedShape circle = RoundedShapes.withRadius(100.0f);
        Modifier4 cell = Size2.fillMaxSize(ModifierOps.padding(NoOpModifier.INSTANCE, 3.0f), 1.0f);
        if (isSelected) {
            cell = UtilsKt.background(cell, this.accentColor, circle);
        } else if (isSolved) {
            cell = UtilsKt.background(cell, Color2.withAlpha(0.35f, this.accentColor), circle);
        }
        if (day.equals(this.today)) {
            cell = ColorUtils.border(cell, 2.0f, this.accentColor, circle);
        }
        MutableState target = this.selected;
        fn0 pick = () -> {
            target.setValue(day);
            return Unit.INSTANCE;
        };
        cell = Arrangements.clickable(cell, open, null, null, pick, 14);
        long textColor = isSelected ? Color2.onColor(this.accentColor) : open ? theme.textColor : Color2.withAlpha(0.35f, theme.textColor);
        MonthCalendar.label(composer, cell, String.valueOf(day.date.getDayOfMonth()), textColor, 15.0f, day.equals(this.today));
        return Unit.INSTANCE;
    }
}
