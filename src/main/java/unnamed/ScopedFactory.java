package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopedFactory extends ChannelFlow {
    ChannelFlow createChild(CoroutineContext coroutineContext, int i, BufferPolicy bufferPolicy);
}
