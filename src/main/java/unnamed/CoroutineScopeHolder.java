package unnamed;

public final class CoroutineScopeHolder {
    /**
     * Shared by all holders; each holder still builds its own scope.
     */
    public static final ContextElement scopeContext = new ContextElement(SharedInstances.CONTEXT_KEY);
    public final ScopeHandle scope;
    public final Repository repository;

    public CoroutineScopeHolder(Repository repository) {
        this.repository = repository;
        ExecutionContext a = ExecutionContexts.DEFAULT;

        // The error handler is added last, so it is part of the scope's context.
        scope = ObjectUtils.createScope(ContextMath.combine(scopeContext, a).plus(DispatcherDefaults.DEFAULT).plus(new ErrorHandler(null)));
    }

    /** Cancels the scope's work (the text toolbar's, when its action mode ends: CleanupTask kind 3). */
    public final void cancel() {
        this.scope.cancel();
    }
}
