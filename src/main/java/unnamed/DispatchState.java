package unnamed;

/**
 * Plain holder with no logic. Callers read and write its fields directly.
 */
public final class DispatchState {
    public Object value;
    public Function2 callback;
    public JobHandle job;
    public boolean isActive;
    public boolean isDone;
    public ScopeHandle scope;
    public OwnerRef owner;
    public boolean isCancelled;
    /** Set when the slot must recompose whatever its inputs (SubcomposeLayoutState). */
    public boolean forceRecompose;
}
