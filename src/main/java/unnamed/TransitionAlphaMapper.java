/*
 * Maps a visibility phase to an alpha: at ordinal 0 the enter fade's alpha or 1 when there is no
 * enter fade, at ordinal 1 full alpha, and at ordinal 2 the exit fade's alpha, or the layer's
 * alpha when there is no exit fade.
 */
package unnamed;

public final class TransitionAlphaMapper extends LambdaBase implements UnaryFunction {
    public final LayerState layer;
    public final ExitSpec exit;
    public final EnterSpec enter;

    public TransitionAlphaMapper(EnterSpec transitionData, ExitSpec animState, LayerState paddingSpec) {
        super(1);
        this.enter = transitionData;
        this.exit = animState;
        this.layer = paddingSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        VisibilityPhase segment = (VisibilityPhase) obj;
        int ordinal = segment.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals past 2 go to noWhenBranch; if it returns, invoke returns null.
                    Errors.noWhenBranch();
                    return null;
                }
                FadeSpec fadeSpec = this.exit.data.fade;
                if (fadeSpec != null) {
                    f = fadeSpec.alpha;
                } else {
                    f = this.layer.alpha;
                }
            } else {
                f = 1.0f;
            }
        } else {
            FadeSpec fadeSpec2 = this.enter.data.fade;
            if (fadeSpec2 != null) {
                f = fadeSpec2.alpha;
            } else {
                f = 1.0f;
            }
        }
        return f;
    }
}
