package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation under its short name. Continuations made by kotlinx.coroutines are wrapped by of.
 */
public interface dy extends Continuation<Object> {

    static dy of(Continuation continuation) {
        if (continuation == null || continuation instanceof dy) {
            return (dy) continuation;
        }
        Continuation<Object> target = continuation;
        return new dy() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
