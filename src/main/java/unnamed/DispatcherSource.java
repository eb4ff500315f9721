package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatchers object (kotlinx Dispatchers): the shared dispatchers by role.
 */
public final class DispatcherSource {
    DispatcherSource() {
    }

    public CoroutineDispatcher getDefault() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    public CoroutineDispatcher getIO() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
