package unnamed;

/**
 * DaybookUi.TopicSection's two lambdas. The four-argument form is its restart block: invoke(composer, changed) calls
 * TopicSection again with its last arguments and the changed flags marked for a restart. The three-argument form
 * (theme, bg3Enabled, modifier) is the section's content, handed to CollectionUtils.composeContent; its body stands
 * in no file, so invoking it throws.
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
            throw new IllegalStateException("TopicLambda: the topic section's content has no body in the sources");
        }
        DaybookUi.TopicSection(theme, bg3Enabled, modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
