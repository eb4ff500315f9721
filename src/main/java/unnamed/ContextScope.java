package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context (kotlinx's ContextScope), under the name PuzzleLevels
 * holds a made scope; TaskScope (what ComposeUtils.createScope returns) is one.
 */
public interface ContextScope extends CoroutineScope {
}
