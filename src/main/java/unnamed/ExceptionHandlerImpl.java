/*
 * A coroutine context element registered under the key given to its constructor, which passes that
 * key unchanged to AbstractContextElement. As a ContextExceptionHandler it drops every exception
 * instead of rethrowing it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerImpl extends AbstractContextElement implements ContextExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are ignored.
    }

    public ExceptionHandlerImpl(Drawable2 key) {
        super(key);
    }
}
