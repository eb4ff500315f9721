/*
 * Exception handler that first attaches to the throwable a HandlerAction built from its context
 * and scope. It then passes the throwable to the handler the scope stores under Defaults.EMPTY,
 * and rethrows it unchanged when no handler is registered there.
 */
package unnamed;

public final class ExceptionHandlerChain extends AbstractHandler implements ExceptionHandler {
    public final ExecutionContext context;
    public final HandlerScope handlerScope;

    public ExceptionHandlerChain(ExecutionContext executionContext, HandlerScope handlerScope) {
        super(Defaults.EMPTY);
        this.context = executionContext;
        this.handlerScope = handlerScope;
    }

    @Override
    public final void handleException(TargetOwner outer, Throwable exception) throws Throwable {
        ObjectUtils.attach(exception, new HandlerAction(this.context, this.handlerScope, (byte) 1));
        ExceptionHandler exceptionHandler = (ExceptionHandler) this.handlerScope.handlers.get(Defaults.EMPTY);
        if (exceptionHandler != null) {
            exceptionHandler.handleException(outer, exception);
        } else {
            throw exception;
        }
    }
}
