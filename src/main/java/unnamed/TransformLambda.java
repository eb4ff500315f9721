package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The combine step in compiled form (suspend FlowCollector.(Array) -> Unit): applies the
 * two-argument transform (a, b, continuation) to the latest values and emits its result.
 */
public final class TransformLambda implements Function3<Object, Object, Object, Object> {
    public final Function3 transform;
    public final Continuation completion;
    public final int arity;

    public TransformLambda(Function3 transform, Continuation completion, int arity) {
        this.transform = transform;
        this.completion = completion;
        this.arity = arity;
    }

    /**
     * collector: the downstream FlowCollector; values: the latest value of each flow.
     */
    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        Object[] latest = (Object[]) values;
        Continuation cont = (Continuation) continuation;
        // The transform may itself suspend: then the emit runs when it resumes.
        Object result = this.transform.invoke(latest[0], latest[1], new EmitAfter((FlowCollector) collector, cont));
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return ((FlowCollector) collector).emit(result, cont);
    }

    /**
     * Resumed with the transform's result when it suspended: emits it, then resumes the caller.
     */
    private static final class EmitAfter implements Continuation<Object> {
        private final FlowCollector collector;
        private final Continuation caller;

        EmitAfter(FlowCollector collector, Continuation caller) {
            this.collector = collector;
            this.caller = caller;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.caller.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Throwable failure = SuspendLambdaBase.failureOf(result);
            if (failure != null) {
                this.caller.resumeWith(result);
                return;
            }
            Object emitted;
            try {
                emitted = this.collector.emit(result, this.caller);
            } catch (Throwable th) {
                this.caller.resumeWith(kotlin.ResultKt.createFailure(th));
                return;
            }
            if (emitted != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                this.caller.resumeWith(emitted);
            }
        }
    }
}
