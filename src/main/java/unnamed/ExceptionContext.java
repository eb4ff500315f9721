/*
 * Pairs a throwable with a parent context and forwards all four context operations to that parent,
 * so the exception is carried as data but never changes lookups, folds or key removal. plus and
 * minusKey return the parent's results, and those results no longer wrap the exception.
 */
package unnamed;

public final class ExceptionContext implements TargetOwner {
    public final Throwable exception;
    public final TargetOwner parent;

    public ExceptionContext(TargetOwner targetOwner, Throwable throwable) {
        this.exception = throwable;
        this.parent = targetOwner;
    }

    @Override
    public final TargetOwner plus(TargetOwner targetOwner) {
        return this.parent.plus(targetOwner);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.parent.get(key);
    }

    @Override
    public final Object fold(BiFunction operation, Object initial) {
        return this.parent.fold(operation, initial);
    }

    @Override
    public final TargetOwner minusKey(ContextKey key) {
        return this.parent.minusKey(key);
    }
}
