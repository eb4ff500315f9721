/*
 * Robolectric tests of coroutine and Compose code, driven by hand. A yield test routes
 * continuations through the app's DispatchedContinuation over a dispatcher that never needs
 * dispatch, and expects yieldToDispatcher to return Unit instead of suspending. Two fling tests
 * run clampScale from a velocity of 2000 with exponential decay on a ScrollState capped at 100.
 * They step the main looper in 16 ms frames until the completion is resumed, then check the bound,
 * the leftover velocity, and isSelected during and after the run. The last test composes insets
 * under a provided view, drops them for one pass and counts the view's layout listeners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.compose.animation.core.DecayKt;

/** Yield on a dispatcher that needs no dispatch, and a fling that reaches its scroll bound. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineYieldFlingTest {

    /** A continuation that keeps what it is resumed with. */
    private static final class Completion implements Continuation<Object> {
        /**
         * The context is what the continuation chain reads for its interceptor. result stays null
         * until resumeWith, and the frame loops poll it.
         */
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
            // Returning false tells the dispatched continuation that no dispatch is needed.
            return false;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Looks up a qo3 element under the key qo3.f. Without one, dispatch throws; with one,
            // it only sets that element's a field and runs nothing.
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
            // Each continuation is wrapped in a DispatchedContinuation on this dispatcher, so
            // resuming goes through it.
            return (Continuation<T>) new DispatchedContinuation(dispatcher, continuation);
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    @Test
    public void yieldOnAnUnconfinedDispatcherOutsideItsLoopReturnsAtOnce() {
        Completion completion = new Completion(new Interceptor(new Unconfined()));
        // An empty anonymous ContinuationImpl whose completion is the Completion, so its context
        // carries the Interceptor.
        Continuation<Object> frame = new ContinuationImpl(completion) {
        };
        // Unit means yield returned without suspending. A COROUTINE_SUSPENDED here would fail the
        // check.
        Object returned = BoardSolver.INSTANCE.yieldToDispatcher(frame);
        assertSame("nothing would ever resume a suspended yield", Unit.INSTANCE, returned);
    }

    @Test
    public void aFlingStopsAtTheBoundAndGivesBackItsVelocity() {
        ScrollState state = new ScrollState(0);
        state.maxValue = 100;
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        // The fling waits for animation frames, so the first call suspends.
        Object returned = ValueClampCoroutineKt.clampScale(2000f, DecayKt.exponentialDecay(1f, 0.1f),
                new ScrollSession(state), completion);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), returned);
        // Each pass advances the main looper by 16 ms. It stops at the first resumption or after
        // 30 frames, about 480 ms.
        for (int frame = 0; frame < 30 && completion.result == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The scroll stops at maxValue 100 even though the fling would carry it further.
        assertEquals(100, state.getValue());
        // The returned Float is the velocity left when the bound was reached; above 1000 shows the
        // bound cut the fling short.
        assertTrue("the decay ran on past the bound: " + completion.result,
                completion.result instanceof Float && (Float) completion.result > 1000f);
    }

    @Test
    public void aScrollStateStaysScrollingWhileItsFlingRuns() {
        ScrollState state = new ScrollState(0);
        state.maxValue = 100;
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        // resume returns its argument unchanged; this is the continuation handed to state.run.
        BaseContinuation caller = new BaseContinuation(completion) {
            @Override
            public Object resume(Object result) {
                return result;
            }
        };
        // Adapts clampScale to the block that run takes, with the scope passed in as a
        // ScrollSession.
        BiFunction fling = new BiFunction() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return ValueClampCoroutineKt.clampScale(2000f, DecayKt.exponentialDecay(1f, 0.1f),
                        (ScrollSession) scope, (Continuation) continuation);
            }
        };
        // run suspends because the fling inside it does.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), state.run(RequestSource.Default, fling, caller));
        assertTrue("the fling runs on", state.isSelected());
        for (int frame = 0; frame < 30 && completion.result == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(completion.result instanceof Float);
        assertFalse("the fling has ended", state.isSelected());
    }

    @Test
    public void insetsThatLeaveTheCompositionTakeTheirListenerWithThem() {
        List<View.OnLayoutChangeListener> listeners = new ArrayList<>();
        // The overridden add and remove methods record the listeners in a list so the test can
        // count them.
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
                listeners.add(listener);
            }

            @Override
            public void removeOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
                listeners.remove(listener);
            }
        };
        boolean[] shown = {true};
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            // The view is provided as LOCAL_VIEW around the insets read, so the code inside can
            // reach this view.
            composer.startProvider(AndroidLocals.LOCAL_VIEW.provides(view));
            if (shown[0]) {
                composer.startReplaceGroup(1);
                WindowInsetsUtils.rememberInsets(composer, WindowInsets.Type.systemBars());
                composer.endReplaceGroup();
            }
            composer.endProvider();
            return Unit.INSTANCE;
        };
        // A dynamic proxy serves as the applier; every method returns null, so no nodes are built.
        Composer composer = new Composer((TreeApplier) Proxy.newProxyInstance(TreeApplier.class.getClassLoader(),
                new Class[]{TreeApplier.class}, (proxy, method, args) -> null), null, null);
        for (int pass = 0; pass < 3; pass++) {
            // Passes 0 and 2 show the insets group and pass 1 drops it, so the reader leaves once
            // and comes back once.
            shown[0] = pass != 1;
            composer.composeContent(content);
        }
        // One listener is left: the first was removed when the group left, and the third pass
        // added one.
        assertEquals("one listener for the one reader on screen", 1, listeners.size());
    }
}
