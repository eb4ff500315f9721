/*
 * Stream that collects its upstream through a ForwardingSink wrapped around the caller's sink.
 */
package unnamed;

public final class FlowWrapper implements ValueStream
{

    public final ValueStream upstream;

    public FlowWrapper(final ValueStream upstream)
    {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final StreamSink sink, final Resumable continuation)
    {
        final Holder2 holder = new Holder2();
        // Each call gets a new holder set to NO_VALUE, which keeps the state of one collection out
        // of the next.
        holder.value = ListUtils2.NO_VALUE;
        final ForwardingSink forwarding = new ForwardingSink(this, holder, sink);
        final Object outcome = upstream.collect(forwarding, continuation);
        // The suspension marker is passed back as is; any other outcome becomes the unit result.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED)
        {
            return outcome;
        }
        return UnitResult.INSTANCE;
    }
}
