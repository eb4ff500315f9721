/*
 * Stores the arguments of one AnimatedVisibility call so the call can be replayed later: the
 * generic invoke unboxes the composer and the int and hands them to the typed invoke, which
 * forwards every stored field to AnimatedVisibility.
 */
package unnamed;

public final class AnimatedBoxContent extends ByteTagBase implements BiFunction {
    public final boolean visible;
    public final Modifier modifier;
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final String label;
    public final ContentLambda content;

    public AnimatedBoxContent(boolean visible, Modifier modifier, EnterSpec enter, ExitSpec exit, String label, ContentLambda content, int changed) {
        super(2);
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.label = label;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags passed on come from a fixed constant run through updateChangedFlags, not from
        // the constructor's changed argument or from i.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196993);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, changed);
    }
}
