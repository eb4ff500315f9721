/*
 * One lambda class with two behaviours chosen by variant: 0 maps a phase transition to an
 * animation spec, and any other value maps a visibility phase to a packed color value from the
 * node.
 */
package unnamed;

public final class TransitionSpecMapper extends LambdaBase implements UnaryFunction {
    public final byte variant;
    public final SizeAnimationNode node;

    public TransitionSpecMapper(SizeAnimationNode transitionSpec, byte variant) {
        super(1);
        this.variant = variant;
        this.node = transitionSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        long value;
        // Variant 0 returns AnimationDefaults.SPEC for PreEnter to Visible, for Visible to
        // PostExit and for any other transition.
        switch (this.variant) {
            case 0:
                PhaseTransition assumeEnterActive = (PhaseTransition) obj;
                VisibilityPhase preEnter = VisibilityPhase.PreEnter;
                VisibilityPhase visible = VisibilityPhase.Visible;
                if (assumeEnterActive.isTransition(preEnter, visible)) {
                    TransitionData enterData = this.node.paddingSpec.data;
                    return AnimationDefaults.SPEC;
                }
                if (assumeEnterActive.isTransition(visible, VisibilityPhase.PostExit)) {
                    TransitionData exitData = this.node.borderSpec.data;
                    return AnimationDefaults.SPEC;
                }
                return AnimationDefaults.SPEC;
            default:
                // Ordinals 0 and 1 give PackedColor.DEFAULT, ordinal 2 takes the node's animState
                // packed value, and higher ordinals go to noWhenBranch.
                int ordinal = ((VisibilityPhase) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranch();
                            return null;
                        }
                        TransitionData exitData = this.node.borderSpec.data;
                        value = this.node.animState.packedValue;
                    } else {
                        TransitionData enterData = this.node.paddingSpec.data;
                        TransitionData exitData = this.node.borderSpec.data;
                        value = PackedColor.DEFAULT;
                    }
                } else {
                    TransitionData enterData = this.node.paddingSpec.data;
                    value = PackedColor.DEFAULT;
                }
                // Wraps the long in a PackedColor because invoke must return an Object.
                return new PackedColor(value);
        }
    }
}
