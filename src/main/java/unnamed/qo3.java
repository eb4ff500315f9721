package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The marker yield adds to the context when its dispatcher needs no dispatch (kotlinx's YieldContext): an unconfined
 * dispatcher sets a instead of running the task.
 */
public final class qo3 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<qo3> f = new CoroutineContext.Key<qo3>() {
    };
    public boolean a;

    public qo3(CoroutineContext.Key<?> key) {
        super(key);
    }
}
