package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Base of the compiled suspend lambdas. invoke(receiver, completion) makes a fresh copy through
 * create and runs invokeSuspend; each resume runs it again from its label, and the final result
 * goes to the completion. kotlinx.coroutines starts these through Function2.invoke; a resume is
 * dispatched on the dispatcher of the completion's context, as an intercepted continuation would be.
 * The short names: p is create, r is invokeSuspend.
 */
public abstract class SuspendLambdaBase extends ContinuationBridge implements dy, Resumable, ig {
    public final int arity;
    public final Continuation completion;

    public SuspendLambdaBase(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        return p(dy.of(completion), value);
    }

    public dy p(dy completion, Object value) {
        return dy.of(create(Resumable.of(completion), value));
    }

    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    public Object invokeSuspend(Object result) {
        return r(result);
    }

    public Object r(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /**
     * The context under the name the .kt lambdas read it.
     */
    public CoroutineContext getCallContext() {
        return getContext();
    }

    @Override
    public final void resumeRaw(Object value, Throwable failure) {
        Object result = failure != null ? ResultKt.createFailure(failure) : value;
        CoroutineContext context = getContext();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        if (interceptor instanceof CoroutineDispatcher dispatcher && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> step(result));
        } else {
            step(result);
        }
    }

    private void step(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }
        if (completion == null) {
            ResultKt.throwOnFailure(outcome);
            return;
        }
        completion.resumeWith(outcome);
    }

    /**
     * The exception of a resume in raw form, or null when it carries a value.
     */
    public static Throwable failureOf(Object raw) {
        return raw instanceof Result.Failure failure ? failure.exception : null;
    }

    @Override
    public String toString() {
        return "SuspendLambda(" + getClass().getName() + ")";
    }
}
