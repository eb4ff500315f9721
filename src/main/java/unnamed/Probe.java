package unnamed;

/**
 * A callback on an animation state chosen by kind: 1 is the animation scope's cancel (StateStep mode 2): the state
 * stops running. GUESS: kind 1 only; its body follows what a cancelled animation does to its state.
 */
public final class Probe implements Function0 {
    public final AnimationState state;
    public final byte kind;

    public Probe(AnimationState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("Probe: no body for kind " + this.kind);
        }
        this.state.running = false;
        return kotlin.Unit.INSTANCE;
    }
}
