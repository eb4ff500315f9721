/*
 * Resumption frame for StateOwner.run: invokeSuspend stores the resumed value in savedArg and sets
 * the sign bit of resumeFlags, then calls run again with null and this frame.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {

    public boolean started;
    public int resumeFlags;
    public MutableValue stateHolder;

    public final StateOwner owner;

    public Object savedArg;

    public SuspendCallState(StateOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedArg = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }

}
