package unnamed;

/**
 * A lazy list's item key function, by kind: 20 is the archive section's (SwitchCoroutine kind 0): the item's text,
 * a key a Bundle can hold and equal for equal items. A guess: the key's body stands in no file.
 */
public final class StateCapture implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public StateCapture(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 20) {
            return String.valueOf(item);
        }
        throw new IllegalArgumentException("StateCapture has no kind " + this.kind);
    }
}
