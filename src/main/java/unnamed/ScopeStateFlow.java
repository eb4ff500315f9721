/*
 * Continuation for PipelineStage.run: on resume it stores the result in value, sets the sign bit
 * of flags and calls run again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScopeStateFlow extends ContinuationImpl {
    public Object value;
    public int flags;
    public final PipelineStage owner;

    public ScopeStateFlow(PipelineStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
