/*
 * Renders a date on a composed screen in one of two modes chosen by kind. Kind 0 formats the date
 * with the pattern "EEEE d MMMM" and draws it as body text in the board's secondary colour. Kind 1
 * passes the date, the flag and the modifier to DaybookUi.TopicSection.
 */
package unnamed;

public final class DateLabelFunction implements Lambda2 {
    public DateLabelFunction(CalendarDate topic, boolean losable, Modifier4 modifier4){
        kind = 0;
        locale = topic;
        compact = losable;
        modifier = modifier4;

    }
    /**
     * The trailing int is ignored; choosing this constructor is what sets kind 1.
     */
    public DateLabelFunction(CalendarDate calendarDate, boolean z, Modifier4 modifier4, int i){
        kind = 1;
        locale = calendarDate;
        compact = z;
        modifier = modifier4;
    }

    public final byte kind;
    public final CalendarDate locale;
    public final boolean compact;
    public final Modifier4 modifier;

    @Override
    public final Object invoke(Object o, Object o2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind){
            case 0:{
                ComposeContext composer = (ComposeContext) o;
                int changed = (Integer) o2;
                // Draws only when shouldRender allows it for these change bits; otherwise skip
                // keeps the previous output.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String formattedDate = UiHelpers2.formatDate(this.locale, "EEEE d MMMM");
                    Style bodyMedium = ((TextStyles) composer.consume(TypographyLookup.TypographyLocal)).bodyMedium;
                    long textSecondary = ((BoardInfo) composer.consume(ConfigKey.LOCAL)).textSecondary;
                    int maxLines;
                    int overflow;
                    // compact limits the text to one line with overflow mode 2; otherwise the line
                    // count is unlimited and overflow mode 1 is used.
                    if (this.compact) {
                        maxLines = 1;
                        overflow = 2;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                        overflow = 1;
                    }
                    TextComposables.BasicText(formattedDate, this.modifier, textSecondary, null, 0L, null, 0L, null, null, 0L, overflow, false, maxLines, 0, bodyMedium, composer, 0, 0, 110584);
                } else {
                    composer.skip();
                }
                return unit;
            }
            default:{
                ComposeContext composer = (ComposeContext) o;
                // The change flags come from PuzzleUtils.spreadBits(49); this case never reads the
                // incoming o2.
                int dirty3 = PuzzleUtils.spreadBits(49);
                DaybookUi.TopicSection(this.locale, this.compact, this.modifier, composer, dirty3);
                return unit;
            }
        }
    }
}
