/*
 * A suspend lambda that answers whether an int is positive. invoke builds a fresh instance through
 * create, which stores the number, and then runs invokeSuspend on that instance.
 */
package unnamed;

public final class PositiveCountSuspendLambda extends SuspendBlock implements TwoArgFunction {
    public int count;

    public PositiveCountSuspendLambda(int arity, ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((PositiveCountSuspendLambda) create((ContinuationRef) arg2, ((Number) arg1).intValue())).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object obj) {
        PositiveCountSuspendLambda lambda = new PositiveCountSuspendLambda(2, continuation);
        lambda.count = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        // The result is a boxed Boolean: 3 gives true, while 0 and -1 give false. throwOnFailure
        // runs first, so a failed resume value is rethrown.
        return count > 0;
    }
}
