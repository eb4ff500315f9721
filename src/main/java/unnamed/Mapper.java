/*
 * Declares apply, taking a Continuation and value, and one-argument transform.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Mapper {
    Object apply(Continuation continuation, Object obj);

    Object transform(Object obj);
}
