package unnamed;

/** A coroutine context as a whole (the context a thread-context fold walks). */
public interface ContextSet extends kotlin.coroutines.CoroutineContext {
}
