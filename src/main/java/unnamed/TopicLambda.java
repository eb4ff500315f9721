package unnamed;

/**
 * DaybookUi.TopicSection's two lambdas. The four-argument form is its restart block: invoke(composer, changed) calls
 * TopicSection again with its last arguments and the changed flags marked for a restart. The three-argument form
 * (theme, bg3Enabled, modifier) is the section's content, handed to CollectionUtils.composeContent: the header's date
 * line ("EEEE d MMMM" in bodyMedium and the secondary text colour). A guess, taken from DateLabelFunction's kind 0,
 * which takes the same three arguments and whose kind 1 is this restart block; bg3Enabled is its compact flag: one
 * line with an ellipsis (the tablet header, beside the streak chip) or as many lines as the text needs.
 */
public final class TopicLambda implements kotlin.jvm.functions.Function2 {
    public final CalendarDate theme;
    public final boolean bg3Enabled;
    public final Modifier4 modifier;
    public final int changed;
    public final boolean restart;

    public TopicLambda(CalendarDate theme, boolean bg3Enabled, Modifier4 modifier) {
        this.theme = theme;
        this.bg3Enabled = bg3Enabled;
        this.modifier = modifier;
        this.changed = 0;
        this.restart = false;
    }

    public TopicLambda(CalendarDate theme, boolean bg3Enabled, Modifier4 modifier, int changed) {
        this.theme = theme;
        this.bg3Enabled = bg3Enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        if (!restart) {
            UiComposer ui = (UiComposer) composer;
            int flags = (Integer) force;
            if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                String date = UiHelpers2.formatDate(theme, "EEEE d MMMM");
                TextStyleSpec bodyMedium = ((TypeScale) ui.consume(TypographyLookup.local)).bodyMedium;
                long textSecondary = ((BoardInfo) ui.consume(ConfigKey.local)).textSecondary;
                // compact: a single line cut with an ellipsis; otherwise no line limit.
                int overflow = bg3Enabled ? 2 : 1;
                int maxLines = bg3Enabled ? 1 : Integer.MAX_VALUE;
                TextComposables.BasicText(date, modifier, textSecondary, null, 0L, null, 0L, null, null, 0L, overflow, false, maxLines, 0, bodyMedium, ui, 0, 0, 110584);
            } else {
                ui.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        DaybookUi.TopicSection(theme, bg3Enabled, modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
