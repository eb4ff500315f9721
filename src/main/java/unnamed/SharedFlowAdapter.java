/*
 * Exposes Channel2 as a flow. collect hands the collector to the channel, getValue reads the
 * channel's value, and createChild either keeps or wraps this adapter depending on capacity and
 * overflow policy.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class SharedFlowAdapter implements FlowProducer, ChannelFlow, ScopedFactory {
    public final Channel2 channel;

    public SharedFlowAdapter(Channel2 channel2) {
        this.channel = channel2;
    }

    @Override
    public final Object collect(Collector collector, Continuation continuation) {
        this.channel.collect(collector, continuation);
        // Reports suspension whatever channel.collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final ChannelFlow createChild(CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        // For example, capacity 1 with DROP_OLDEST or capacity 0 with SUSPEND returns this, while
        // 64 with SUSPEND is wrapped in a ChannelFlowOperator.
        if (((i >= 0 && i < 2) || i == -2) && overflowPolicy == OverflowPolicy.DROP_OLDEST) {
            return this;
        }
        if ((i != 0 && i != -3) || overflowPolicy != OverflowPolicy.SUSPEND) {
            return new ChannelFlowOperator(this, coroutineContext, i, overflowPolicy);
        }
        return this;
    }

    @Override
    public final Object getValue() {
        return this.channel.getValue();
    }
}
