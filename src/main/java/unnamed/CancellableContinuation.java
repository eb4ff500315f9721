/*
 * Extends Continuation with calls to start with a value and a cancellation handler, to cancel with
 * a cause, and to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CancellableContinuation extends Continuation {
    LiteralParser startWith(Object value, Function3 onCancellation);

    boolean cancelWith(Throwable cause);

    void resumeWith(Object value);
}
