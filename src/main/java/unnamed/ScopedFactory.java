/*
 * Interface that adds createChild, which builds a uj0 from a coroutine context, an int and an mj.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopedFactory extends uj0 {
    uj0 createChild(CoroutineContext coroutineContext, int i, mj bufferPolicy);
}
