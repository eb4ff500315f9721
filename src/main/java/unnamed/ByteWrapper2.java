package unnamed;

/**
 * One-argument functions by kind: the same lambda class as OpcodeTransform (kind 17 a semantics
 * block, 23 and 24 TargetPuzzle's mistake hint: the state with its finishing step, and the
 * readiness check), so each kind runs OpcodeTransform's body.
 */
public final class ByteWrapper2 implements ActionFunction {
    public final byte kind;

    public ByteWrapper2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return new OpcodeTransform(this.kind).apply(value);
    }
}
