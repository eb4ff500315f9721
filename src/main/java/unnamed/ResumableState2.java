/*
 * Continuation state for IntPair.process. r stores the resumed value and sets the sign bit of
 * label. It then calls process again with a null scope and lambda, passing itself.
 */
package unnamed;

public final class ResumableState2 extends ey {
    public Scope context;
    public SuspendLambdaBase result;
    public Object value;
    public int label;
    public final IntPair owner;

    public ResumableState2(IntPair owner, ey completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process((Scope) null, (SuspendLambdaBase) null, this);
    }
}
