package unnamed;

/** The context entry that intercepts continuations (kotlin ContinuationInterceptor), under ContextKeys.INTERCEPTOR. */
public interface TaskInterceptor extends ContextEntry {
    @Override
    default Object getKey() {
        return ContextKeys.INTERCEPTOR;
    }
}
