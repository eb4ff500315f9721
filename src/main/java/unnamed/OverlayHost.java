/*
 * Hosts an overlay drawn through host. transform wraps a TimeMetric in a new CloseableChannel and
 * awaits a SuspendingTask that pairs the mutation queue with a ChannelCollector for that channel.
 * Render reads state and draws through host only when the state holds a channel.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OverlayHost implements Transformer2 {
    public final Color3 host;
    public final MutationQueue channel;
    public final BooleanState state;

    @Override
    public final Object transform(TimeMetric timeMetric, SuspendLambdaBase suspendLambdaBase) {
        CloseableChannel closeableChannel = new CloseableChannel(timeMetric);
        ChannelCollector channelCollector = new ChannelCollector(this, closeableChannel, null, (byte)1);
        Object object = ComposeUtils.runAwait(new SuspendingTask(this.channel, channelCollector, null, (byte)1), suspendLambdaBase);
        // COROUTINE_SUSPENDED is passed up unchanged so that the caller suspends too; any other
        // outcome finishes as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
    public OverlayHost(Color3 color3) {
        this.host = color3;
        this.channel = new MutationQueue();
        this.state = StateFactory2.stateOf(null);
    }

    public final void Render(OverlayContent content, Composer composer, int n) {
        composer.startGroup(723898654);
        // The change flags for this object go in bits 4 and 5, 32 if it changed and 16 if not,
        // merged with the caller's flags n.
        int n2 = (composer.changed((Object)this) ? 32 : 16) | n;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
            CloseableChannel closeableChannel = (CloseableChannel)this.state.getValue();
            // When there is no channel yet, nothing is drawn. The current scope gets a
            // RenderUpdate of kind 0, and the method returns before the kind 1 update below.
            if (closeableChannel == null) {
                ScopeUpdater gestureState = composer.currentScope();
                if (gestureState != null) {
                    gestureState.callback = new RenderUpdate(this, content, n, (byte)0);
                }
                return;
            }
            TimeMetric timeMetric = closeableChannel.upstream;
            Integer n3 = 384;
            this.host.render(closeableChannel, timeMetric, content, composer, n3);
        } else {
            composer.skipToGroupEnd();
        }
        // Each pass that reaches this point registers a RenderUpdate of kind 1 that carries the
        // same content and flags.
        ScopeUpdater gestureState = composer.currentScope();
        if (gestureState != null) {
            gestureState.callback = new RenderUpdate(this, content, n, (byte)1);
        }
    }
}
