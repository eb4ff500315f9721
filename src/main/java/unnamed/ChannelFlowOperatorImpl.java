/*
 * Wraps an upstream flow with a coroutine context, a buffer capacity and an overflow policy.
 * createChild merges a further context and buffer request into one set of settings, returning the
 * same instance when nothing changes. collect turns the settings into kotlinx buffer and flowOn
 * operators around the upstream and then collects it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow collected through a channel (kotlinx ChannelFlowOperatorImpl): the upstream runs in context with a buffer
 * of capacity (-1 conflated, -2 the default size, -3 no own buffer, 0 rendezvous) that applies onBufferOverflow
 * when full. Fusing a further buffer / context into it makes one channel.
 */
public final class ChannelFlowOperatorImpl implements ScopedFactory {
    public final uj0 upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final mj onBufferOverflow;

    public ChannelFlowOperatorImpl(uj0 upstream, CoroutineContext context, int capacity, mj onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public uj0 createChild(CoroutineContext context, int capacity, mj onBufferOverflow) {
        // The requested context comes first and this one is added on top, so for a key both
        // define, this instance's own element wins.
        CoroutineContext newContext = context.plus(this.context);
        int newCapacity;
        mj newOverflow;
        // A non-suspending policy replaces the old capacity and policy outright instead of adding
        // to them.
        if (onBufferOverflow != mj.SUSPEND) {
            newCapacity = capacity;
            newOverflow = onBufferOverflow;
        } else {
            // the sum of two buffers, as kotlinx ChannelFlow.fuse does
            if (this.capacity == -3) {
                newCapacity = capacity;
            } else if (capacity == -3) {
                newCapacity = this.capacity;
            } else if (this.capacity == -2) {
                newCapacity = capacity;
            } else if (capacity == -2) {
                newCapacity = this.capacity;
            } else {
                // Two sizes add, e.g. 16 and 64 give 80. A sum that wraps past the int range turns
                // negative and is clamped to Integer.MAX_VALUE.
                int sum = this.capacity + capacity;
                newCapacity = sum >= 0 ? sum : Integer.MAX_VALUE;
            }
            newOverflow = this.onBufferOverflow;
        }
        // When the merged settings equal the current ones, no new operator is built.
        if (newContext.equals(this.context) && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this;
        }
        return new ChannelFlowOperatorImpl(upstream, newContext, newCapacity, newOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Any policy other than the two drop policies maps to SUSPEND.
        BufferOverflow overflow = onBufferOverflow == mj.DROP_OLDEST ? BufferOverflow.DROP_OLDEST
                : onBufferOverflow == mj.DROP_LATEST ? BufferOverflow.DROP_LATEST : BufferOverflow.SUSPEND;
        // Only capacity -3 skips the buffer; every other value goes to FlowKt.buffer with the
        // mapped policy.
        kotlinx.coroutines.flow.Flow flow = capacity == -3 ? upstream : FlowKt.buffer(upstream, capacity, overflow);
        // The context is compared by identity with the empty one, and only a different context
        // adds flowOn.
        if (context != EmptyCoroutineContext.INSTANCE) {
            flow = FlowKt.flowOn(flow, context);
        }
        return flow.collect(collector, continuation);
    }
}
