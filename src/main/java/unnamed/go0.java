package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A flow that can merge a following buffer / flowOn into itself (kotlinx FusibleFlow.fuse): b. */
public interface go0 extends uj0 {
    uj0 b(CoroutineContext context, int capacity, mj onBufferOverflow);
}
