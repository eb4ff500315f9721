package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine context element written against its Drawable2 key, with fold taking the operation
 * first. The kotlin forms of get, fold and minusKey act on the element alone.
 */
public interface Element extends CoroutineContext.Element {

    @Override
    Drawable2 getKey();

    Element get(Drawable2 key);

    Object fold(Function2 operation, Object initial);

    CoroutineContext minusKey(Drawable2 key);

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return getKey() == key ? (E) this : null;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }
}
