/*
 * Lets context-merging code call fold with the operation first and get a typed plus on any
 * coroutine context. of hands back a context that already has this type as it is. Any other
 * context is wrapped in an anonymous view whose get, fold, plus, minusKey and toString all
 * delegate to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context as the context-merging helpers see it: fold takes the operation first, and
 * plus keeps the type.
 */
public interface CoroutineCtx extends CoroutineContext {

    default Object fold(Function2 operation, Object initial) {
        return fold(initial, operation);
    }

    default CoroutineCtx plus(CoroutineCtx other) {
        // The inherited plus gives a plain CoroutineContext, so of rewraps the sum to keep this
        // type.
        return of(plus((CoroutineContext) other));
    }

    static CoroutineCtx of(CoroutineContext context) {
        if (context instanceof CoroutineCtx) {
            // Returning the instance itself keeps wrappers from nesting when of is called again.
            return (CoroutineCtx) context;
        }
        return new CoroutineCtx() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }
}
