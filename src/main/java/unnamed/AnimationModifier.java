package unnamed;

/** Gives the current value of an animation state (kind 0: the selection magnifier's animated position). */
public final class AnimationModifier implements Supplier {
    public final AnimationState state;
    public final byte kind;

    public AnimationModifier(AnimationState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
