/*
 * Suspend lambda of arity two whose kind, set by the constructor, picks one of two bodies. p
 * builds a fresh instance bound to a new continuation, and f runs that instance's r with the unit
 * value. r rethrows any failure result and then does the work. Kind 0 starts a BringIntoViewJob
 * and a SuspendStep in the received scope. Kind 1 calls RectUtils.updateBounds with the target,
 * the scope and the three states.
 */
package unnamed;

public final class LaunchContinuation extends SuspendLambdaBase implements un0 {

    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public Object scope;

    /**
     * Kind 0 slots: node, event, action, task; the scope is filled in later by p.
     */
    public LaunchContinuation(PointerInputNode node, Event2 event, TaggedAction action, RunnableTask task, dy continuation) {
        super(2, continuation);
        kind = 0;
        this.first = node;
        this.second = event;
        this.third = action;
        this.fourth = task;
    }

    /**
     * Kind 1 slots: the bounds target, then three states; the scope is supplied at construction.
     */
    public LaunchContinuation(BoundsTarget target, Object scope, pt1 firstState, pt1 secondState, pt1 thirdState, dy continuation) {
        super(2, continuation);
        kind = 1;
        this.first = target;
        this.scope = scope;
        this.second = firstState;
        this.third = secondState;
        this.fourth = thirdState;
    }

    @Override
    public final dy p(dy continuation, Object value) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                LaunchContinuation created = new LaunchContinuation((PointerInputNode) first, (Event2) second, (TaggedAction) third, (RunnableTask) fourth, continuation);
                created.scope = value;
                return created;
            }
            default: {
                return new LaunchContinuation((BoundsTarget) first, this.scope, (pt1) second, (pt1) third, (pt1) fourth, continuation);
            }
        }
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        CoroutineScope2 scope = (CoroutineScope2) scopeArg;
        dy continuation = (dy) continuationArg;
        switch (kind) {
            case 0: {
                // Kind 0 returns whatever r returns, which is the result of the second
                // startCoroutine; kind 1 discards r's result and returns unit.
                return ((LaunchContinuation) p(continuation, scope)).r(unit);
            }
            default: {
                ((LaunchContinuation) p(continuation, scope)).r(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Any failure carried in the resume result is rethrown here before either
                // coroutine starts.
                Ranges.throwOnFailure(result);
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                PointerInputNode node = (PointerInputNode) first;
                // Both coroutines start in the same scope, BringIntoViewJob first; only the
                // SuspendStep launch result is returned.
                FlowUtils2.startCoroutine(scope, null, new BringIntoViewJob(node, (Event2) second, (TaggedAction) third, null), 3);
                return FlowUtils2.startCoroutine(scope, null, new SuspendStep(node, (RunnableTask) fourth, null, (byte) 3), 3);
            }
            default: {
                Ranges.throwOnFailure(result);
                RectUtils.updateBounds((BoundsTarget) first, this.scope, (pt1) second, (pt1) third, (pt1) fourth);
                return fe3.a;
            }
        }
    }
}
