package unnamed;

/** A reference to a named function under the name these callers use (see FunctionRef); the board animators read it as fo0. */
public class StepReference extends fo0 {
    public StepReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public StepReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public StepReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /**
     * The board animator's chime reference (BoardAnimator: ChimeSounds "step", step(I)I): the first commit names that
     * function ChimeSounds.stepOffset (step -> the step cue's sound offset), so the call goes there.
     */
    @Override
    public Object i(Object step) {
        return ChimeSounds.stepOffset(((Number) step).intValue());
    }
}
