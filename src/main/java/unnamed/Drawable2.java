package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of a coroutine context element.
 */
public interface Drawable2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
