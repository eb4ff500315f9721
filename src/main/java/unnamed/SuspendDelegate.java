/*
 * Continuation that, on resume, stores the value, sets the sign bit of state while keeping its
 * other bits, and calls pipeline.process again with two nulls and itself.
 */
package unnamed;

public final class SuspendDelegate extends ResumableImpl
{

    public Object result;

    public int state;

    public final SuspendPipeline pipeline;

    public SuspendDelegate(SuspendPipeline pipeline, ResumableImpl continuation)
    {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        state |= Integer.MIN_VALUE;
        return this.pipeline.process(null, null, this);
    }
}
