/*
 * Recomposes ProgressDots with the width, height, modifier and flags captured at construction,
 * ignoring the int it receives.
 */
package unnamed;

public final class ParamsLambda implements Function2 {
    public final int width;
    public final int height;
    public final Modifier modifier;
    public final int flags;

    public ParamsLambda(int i, int i2, Modifier modifier, int i3) {
        this.width = i;
        this.height = i2;
        this.modifier = modifier;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // The low bit is forced on before the flags go through updateChangedFlags.
        int changed = ComposeUtils2.updateChangedFlags(this.flags | 1);
        TrainingScreensKt.ProgressDots(this.width, this.height, Modifier4.wrap(this.modifier), composer2, changed);
        return Unit.INSTANCE;
    }
}
