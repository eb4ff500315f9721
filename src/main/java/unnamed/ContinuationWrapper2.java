/*
 * Continuation frame for FlowMachine.run. Its r stores the resumed value in input, sets the top
 * bit of state and calls owner.run again with this frame.
 */
package unnamed;

public final class ContinuationWrapper2 extends ey {
    public final FlowMachine owner;
    public Object input;
    public int state;
    public Object result;
    public FlowMachine delegate;

    public ContinuationWrapper2(FlowMachine owner, dy continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
