/*
 * A singleton coroutine context with no elements: a lookup by any key gives null, a fold returns
 * its initial value unchanged, removing a key gives this same instance, and adding a context gives
 * that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty context: it holds no element, and adding a context to it gives that context.
 */
public final class EmptyCoroutineCtx implements CoroutineCtx {
    public static final EmptyCoroutineCtx INSTANCE = new EmptyCoroutineCtx();

    private EmptyCoroutineCtx() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        // Adding the library's own empty context keeps this instance, so empty plus empty stays
        // this object; any other context comes back as it was given.
        return other == EmptyCoroutineContext.INSTANCE ? this : other;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
