package unnamed;

/**
 * A block run in a scrollable's scroll scope, chosen by kind. Kind 14 (Repository.withScrollPriority): the scope the
 * target runs it in becomes the logic's scrollTarget (where its dispatched deltas go), then the inner block runs.
 * GUESS from Repository.kt: dispatchScroll's first argument is that scope, and scrollTarget starts as a no-op scope.
 */
public final class ScopedBlock implements BiFunction {
    public final Repository owner;
    public final SuspendInvoker block;
    public final Object completion;
    public final byte kind;

    public ScopedBlock(Repository owner, SuspendInvoker block, Object completion, byte kind) {
        this.owner = owner;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        owner.setScrollTarget((ScrollScope) scope);
        return block.invoke(scope, continuation);
    }
}
