package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher of the app (kotlinx CoroutineDispatcher). INSTANCE is the default
 * dispatcher, kotlinx Dispatchers.Default.
 */
public abstract class Dispatcher extends CoroutineDispatcher {
    public static final Dispatcher INSTANCE = wrap(kotlinx.coroutines.Dispatchers.getDefault());

    /**
     * The dispatcher itself when it is a Dispatcher, else one that hands every call to it.
     */
    public static Dispatcher wrap(CoroutineDispatcher dispatcher) {
        return dispatcher instanceof Dispatcher ? (Dispatcher) dispatcher : new Delegating(dispatcher);
    }

    private static final class Delegating extends Dispatcher {
        private final CoroutineDispatcher target;

        Delegating(CoroutineDispatcher target) {
            this.target = target;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return this.target.isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            this.target.dispatch(context, block);
        }

        @Override
        public void dispatchYield(CoroutineContext context, Runnable block) {
            this.target.dispatchYield(context, block);
        }

        @Override
        public String toString() {
            return this.target.toString();
        }
    }
}
