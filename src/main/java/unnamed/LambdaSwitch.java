package unnamed;

/** Character tests for CharReplacer edits, by kind: 12 accepts every character (a plain overwrite). */
public final class LambdaSwitch implements Callback1 {
    public final byte kind;

    public LambdaSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 12) {
            ((Character) obj).getClass();
            return Boolean.TRUE;
        }
        throw new IllegalStateException("LambdaSwitch kind " + kind);
    }
}
