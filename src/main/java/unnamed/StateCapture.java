package unnamed;

/**
 * A lazy list's item key function, by kind: 20 is the archive section's (SwitchCoroutine kind 0): the item's text,
 * a key a Bundle can hold and equal for equal items. A guess: the key's body stands in no file. Kind 8 (ArrowTapAction
 * kind 0's daybook box) puts what it is given into its state; a guess from its form (a remembered lambda over a state).
 */
public final class StateCapture implements Function1 {
    public final byte kind;
    public final pt1 state;

    public StateCapture(byte kind) {
        this(null, kind);
    }

    public StateCapture(pt1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 20) {
            return String.valueOf(item);
        }
        if (this.kind == 8) {
            this.state.setValue(item);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalArgumentException("StateCapture has no kind " + this.kind);
    }
}
