package unnamed;

import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Yield on a dispatcher that needs no dispatch. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineYieldFlingTest {

    /** A continuation that keeps what it is resumed with. */
    private static final class Completion implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /** An unconfined dispatcher, as qo3 describes it: on yield's marker it sets a and runs nothing. */
    private static final class Unconfined extends Dispatcher {
        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return false;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            qo3 marker = context.get(qo3.f);
            if (marker == null) {
                throw new UnsupportedOperationException();
            }
            marker.a = true;
        }
    }

    /** Intercepts continuations into the app's DispatchedContinuation on the given dispatcher. */
    private static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        private final Dispatcher dispatcher;

        Interceptor(Dispatcher dispatcher) {
            super(ContinuationInterceptor.Key);
            this.dispatcher = dispatcher;
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            return (Continuation<T>) new DispatchedContinuation(dispatcher, continuation);
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    @Test
    public void yieldOnAnUnconfinedDispatcherOutsideItsLoopReturnsAtOnce() {
        Completion completion = new Completion(new Interceptor(new Unconfined()));
        Continuation<Object> frame = new ContinuationImpl(completion) {
        };
        Object returned = BoardSolver.INSTANCE.yieldToDispatcher(frame);
        assertSame("nothing would ever resume a suspended yield", Unit.INSTANCE, returned);
    }
}
