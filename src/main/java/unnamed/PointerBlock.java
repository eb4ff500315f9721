package unnamed;

import kotlin.coroutines.Continuation;

/** A pointer-input block: runs in the node's scope; the result is COROUTINE_SUSPENDED while it waits. */
public interface PointerBlock {
    Object handle(PointerScope scope, Continuation continuation);
}
