/*
 * Compose content lambda whose behaviour is set by kind, which depends on the constructor used: a
 * String gives kind 0, a ChartData gives kind 1 and a RefreshAction gives kind 2. invoke takes a
 * Composer and an int of change flags and returns Unit.
 */
package unnamed;

public final class ContentLambda2 implements Function2 {
    public final byte kind;
    public final Object subject;
    public final long value;

    public ContentLambda2(long value, RefreshAction subject) {
        this.kind = 2;
        this.value = value;
        this.subject = subject;
    }

    public ContentLambda2(long value, String subject) {
        this.kind = 0;
        this.subject = subject;
        this.value = value;
    }

    public ContentLambda2(ChartData subject, long value, int i) {
        this.kind = 1;
        this.subject = subject;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer;
        int i;

        switch (kind) {
            case 0:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                // Kind 0 renders subject as BasicText with the theme's labelMedium style and
                // LABEL_WEIGHT, passing value through; when shouldExecute refuses, the group is
                // skipped instead.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    Style style = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).labelMedium;
                    FontWeight fontWeight = FontWeight.LABEL_WEIGHT;
                    TextComposables.BasicText((String) this.subject, null, this.value, null, 0L, fontWeight, 0L, null, null, 0L, 0, false, 1, 1, style, composer, 1572864, 221184, 81850);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ConditionChecker.draw((ChartData) this.subject, this.value, (Composer) obj, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            // Kind 2, and any other kind, reads the RefreshAction's current value on each
            // invocation and shows it with StreakLabel.
            default:
                composer = (Composer) obj;
                i = ((Integer) obj2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    TrainingScreensKt.StreakLabel(((RefreshAction) this.subject).current(), this.value, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
